/*
 * Image callback tied to a PromotionLoadCallbackA. Its bitmap handler does nothing, so a loaded
 * image is dropped.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;

final   class PromotionImageCallbackA extends  EmptyImageCallback { 
  final PromotionLoadCallbackA callback;

  PromotionImageCallbackA (PromotionLoadCallbackA callback){
  this.callback = callback ;
  }
  private void fade(){}

  @Override
  public final void onBitmapLoaded(Bitmap bitmap){}

  static {ELibrary.getLibrary().i1("MzI5MQ==");}
}
