/*
 * Keeps the two indicator dots under the trip page's card pager in step with the selected page.
 * Scrolling and scroll-state changes are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.R;

public final class DispatchPageChangeListener implements ViewPager.OnPageChangeListener { 
  final DispatchFragement fragment;

  public DispatchPageChangeListener (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  @Override
  public final void onPageScrolled(int position,float positionOffset,int positionOffsetPixels){}

  /**
   * The dot of the card now showing is marked.
   */
  @Override
  public final void onPageSelected(int position){
    View dot1 = fragment.getView().findViewById(R.id.v_dot1);
    View dot2 = fragment.getView().findViewById(R.id.v_dot2);
    // Selecting page 1 marks dot2 and resets dot1. A position other than 0 or 1 leaves both dots
    // normal.
    dot1.setBackgroundResource(position == 0 ? R.drawable.dispatch_dot_selected : R.drawable.dispatch_dot_normal);
    dot2.setBackgroundResource(position == 1 ? R.drawable.dispatch_dot_selected : R.drawable.dispatch_dot_normal);
  }

  @Override
  public final void onPageScrollStateChanged(int status){}

  static {ELibrary.getLibrary().i1("MzI3NQ==");}
}
