package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;

import java.util.ArrayList;

/**
 * Request listener holding the dispatch fragment, a flag and the wait-result view model, all fixed
 * at creation.
 */
public final class DispatchWaitCallback implements BaseRequest.RequestListener { 
  final DispatchFragement fragment;

  final boolean flag;

  final WaitResultViewModel model;

  public DispatchWaitCallback (DispatchFragement fragement,boolean flag,WaitResultViewModel model){
  this.fragment = fragement ;
  this.flag = flag ;
  this.model = model ;
  }
  private void fade(){}

  /**
   * The fee answer is put to the rider in the cancel popup; a cancel that costs, or one with a
   * driver already on the order (flag), goes through the reason page.
   */
  @Override
  public final void success(){
    fragment.requesting = false;
    String title = model.getTitle();
    String message = latestDesc();
    DispatchFragement.showSendPopupDialog(fragment, fragment.getContext(), title, TextUtils.isEmpty(title),
        message, TextUtils.isEmpty(message), fragment.getString(R.string.cancel_order_confirm),
        fragment.getString(R.string.cancel_order_keep), flag || model.isPayment());
  }

  /**
   * The server would not cancel now (the trip has begun, say): its reason shows.
   */
  @Override
  public final void failure(){
    fragment.requesting = false;
    String message = latestDesc();
    if (!TextUtils.isEmpty(message)) {
      fragment.showToast(message);
    }
  }

  /** The newest of the answer's descriptions, or null. */
  private String latestDesc() {
    ArrayList<String> descs = model.getDescList();
    return descs.isEmpty() ? null : descs.get(descs.size() - 1);
  }

  static {ELibrary.getLibrary().i1("MzI4Ng==");}
}
