/*
 * Image callback tied to a PromotionLoadCallbackB. Its bitmap handler does nothing, so a loaded
 * image is dropped.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;

final   class PromotionImageCallbackB extends  EmptyImageCallback { 
  final PromotionLoadCallbackB callback;

  PromotionImageCallbackB (PromotionLoadCallbackB callback){
  this.callback = callback ;
  }
  private void fade(){}

  @Override
  public final void onBitmapLoaded(Bitmap bitmap){}

  static {ELibrary.getLibrary().i1("MzI5Mw==");}
}
