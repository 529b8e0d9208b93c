/*
 * Handles the buttons of a two-button confirm dialog on the trip page. The left button does
 * nothing here. The right button opens the phone dialler with the driver's original phone from the
 * page's order.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

public final class DispatchCancelDialogListener extends  ConfirmDialog { 
  final DispatchFragement fragment;

  public DispatchCancelDialogListener (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  /**
   * 取消: the dialog closes.
   */
  @Override
  public final void onLeftButtonClick(int viewId){}

  /**
   * 呼叫司机: the dialler opens with the driver's number.
   */
  @Override
  public final void onRightButtonClick(int viewId){
    String phone = fragment.getWaitPresenter().rollOrder.driverInfo.driverOriginalPhone;
    // ACTION_DIAL only puts the number in the dialler, and the rider still places the call. A null
    // phone shows as the text null.
    fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
  }

  static {ELibrary.getLibrary().i1("MzI3MQ==");}
}
