/*
 * Promotion callback that holds the trip page. onPromotionLoaded ignores its argument, so through
 * this class a loaded promotion changes nothing on the page.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.lorvalix.base.cache.promotion.PromotionDto;

final   class PromotionLoadCallbackB implements PromotionLoader.PromotionCallback { 
  final DispatchFragement fragment;

  PromotionLoadCallbackB (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  @Override
  public final void onPromotionLoaded(PromotionDto promotionDto){}

  static {ELibrary.getLibrary().i1("MzI5Mg==");}
}
