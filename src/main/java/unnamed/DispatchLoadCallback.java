package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Request listener tied to the dispatch fragment given at construction.
 */
public final class DispatchLoadCallback implements BaseRequest.RequestListener { 
  final DispatchFragement fragment;

  public DispatchLoadCallback (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  /**
   * The order is paid off the app now: its pay buttons go, and the page shows the order again.
   */
  @Override
  public final void success(){
    fragment.payOfflineButton.setVisibility(View.GONE);
    fragment.goRechargeButton.setVisibility(View.GONE);
    fragment.refreshRollOrderState();
  }

  @Override
  public final void failure(){
    fragment.refreshRollOrderState();
  }

  static {ELibrary.getLibrary().i1("MzI3Ng==");}
}
