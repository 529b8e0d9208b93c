/*
 * Image callback tied to a PromotionLoadCallbackC. Its bitmap handler does nothing, so a loaded
 * image is dropped.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;

final   class PromotionImageCallbackC extends  EmptyImageCallback { 
  final PromotionLoadCallbackC callback;

  PromotionImageCallbackC (PromotionLoadCallbackC callback){
  this.callback = callback ;
  }
  private void fade(){}

  @Override
  public final void onBitmapLoaded(Bitmap bitmap){}

  static {ELibrary.getLibrary().i1("MzI5NQ==");}
}
