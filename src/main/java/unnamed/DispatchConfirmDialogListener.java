/*
 * Handles the pick-up change dialog on the trip page. Confirming fills a city info with the
 * order's start point and opens the address search for a new pick-up. The search is started for a
 * result from the fragment, and the intent carries the order id, that city info and the start
 * coordinates and name.
 */
package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.RollOrderModel;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.order.activity.SearchUpAddressActivity;

public final class DispatchConfirmDialogListener extends  ConfirmDialog { 
  final DispatchFragement fragment;

  public DispatchConfirmDialogListener (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  /**
   * 取消: the dialog closes and the pick-up point stays.
   */
  @Override
  public final void onLeftButtonClick(int viewId){}

  /**
   * 确认修改: the pick-up picker opens at the order's start point; its choice comes back to the
   * trip page as request 10111.
   */
  @Override
  public final void onRightButtonClick(int viewId){
    RollOrderModel order = fragment.getWaitPresenter().rollOrder;
    // When the page has a city info, that object is changed in place, so the page's own copy also
    // takes the start coordinates and name. Otherwise a fresh one is filled.
    BaseCityInfo city = fragment.cityInfo != null ? fragment.cityInfo : new BaseCityInfo();
    // The start coordinates are strings. A null or non-numeric value throws here, before the
    // picker opens.
    city.city_lat = Double.parseDouble(order.startLat);
    city.city_lng = Double.parseDouble(order.startLon);
    city.poi_name = order.startPoint;
    Intent intent = new Intent(fragment.getContext(), SearchUpAddressActivity.class);
    intent.putExtra("orderId", fragment.orderId);
    intent.putExtra("cityInfo", city);
    intent.putExtra("title", fragment.getString(R.string.select_start_title_cn));
    intent.putExtra("up_address", true);
    // lat and lng repeat the parsed values just stored in the city info, so both extras agree.
    intent.putExtra("lat", city.city_lat);
    intent.putExtra("lng", city.city_lng);
    intent.putExtra("isStart", true);
    intent.putExtra("address", order.startPoint);
    intent.putExtra("fromDispath", true);
    intent.putExtra("cityListType", 14);
    fragment.startActivityForResult(intent, 10111);
  }

  static {ELibrary.getLibrary().i1("MzI3Mw==");}
}
