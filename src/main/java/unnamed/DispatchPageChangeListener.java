package unnamed;

import android.support.v4.view.ViewPager;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Page change listener for the dispatch fragment. onPageScrolled fires repeatedly during a drag,
 * and onPageSelected fires when a new page becomes current.
 */
public final class DispatchPageChangeListener implements ViewPager.OnPageChangeListener { 
  final DispatchFragement fragment;

  public DispatchPageChangeListener (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  @Override
  public final void onPageScrolled(int position,float positionOffset,int positionOffsetPixels){}

  @Override
  public final void onPageSelected(int position){}

  @Override
  public final void onPageScrollStateChanged(int status){}

  static {ELibrary.getLibrary().i1("MzI3NQ==");}
}
