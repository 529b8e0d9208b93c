package unnamed;

import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.CanelOrderActivity;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * The answer to the trip page's cancel popup (DispatchFragement.showSendPopupDialog): true goes on
 * with the cancel, with a driver already on the order (flag) through the page that asks for a
 * reason, otherwise at once; false keeps the order. Either answer closes the popup.
 */
public final class DispatchBooleanCallback implements BooleanCallbacks.BooleanCallback {

  final DispatchFragement fragment;

  final Context context;

  final boolean flag;

   public DispatchBooleanCallback(DispatchFragement fragement, Context context, boolean flag) {
    this.fragment = fragement;
    this.context = context;
    this.flag = flag;
  }

   private void fade(){}

  @Override
  public final void onResult(Boolean result){
    if (PopupDialogs.currentDialog != null) {
      PopupDialogs.currentDialog.dismiss();
      PopupDialogs.currentDialog = null;
    }
    if (!result) {
      return;
    }
    if (flag) {
      Intent intent = new Intent(context, CanelOrderActivity.class);
      intent.putExtra("orderId", fragment.orderId);
      intent.putExtra("fromWaitResult", true);
      intent.putExtra("fromMainMapFragement", fragment.fromMainMap);
      fragment.startActivity(intent);
    } else {
      DispatchFragement.requestOrderCancel(fragment);
    }
  }

  static
  {
    ELibrary.getLibrary().i1("MzI2Nw==");
  }

 }
