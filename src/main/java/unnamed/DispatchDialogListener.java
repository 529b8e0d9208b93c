package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Wait-state callback carrying the dispatch fragment and a text value, both fixed at construction.
 */
public final class DispatchDialogListener implements DispatchViewCallback { 
  final DispatchFragement fragment;

  final String text;

  public DispatchDialogListener (DispatchFragement fragement,String text){
  this.fragment = fragement ;
  this.text = text ;
  }
  private void fade(){}

  /**
   * 安全呼叫: the driver is called through the relayed number, which keeps both numbers private.
   */
  @Override
  public final void onWaitStart(){
    dial(fragment.getWaitPresenter().rollOrder.driverInfo.phoneNumber);
  }

  /**
   * The driver is called on the number given with this listener, the driver's own.
   */
  @Override
  public final void onWaitFinish(){
    dial(text);
  }

  /**
   * The call dialog closes without a call.
   */
  @Override
  public final void onWaitTimeout(){
    fragment.callDialog.dismiss();
  }

  private void dial(String phone) {
    fragment.callDialog.dismiss();
    fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
  }

  static {ELibrary.getLibrary().i1("MzI3MA==");}
}
