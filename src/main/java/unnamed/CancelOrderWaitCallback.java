package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.CanelOrderActivity;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;

/**
 * Request listener holding the cancel-order activity and the wait-result view model it was created
 * with.
 */
public final class CancelOrderWaitCallback implements BaseRequest.RequestListener { 
  final CanelOrderActivity activity;

  final WaitResultViewModel model;

  public CancelOrderWaitCallback (CanelOrderActivity activity, WaitResultViewModel model){
  this.activity = activity ;
  this.model = model ;
  }
  private void fade(){}

  /**
   * The reasons the server offers are listed under its title.
   */
  @Override
  public final void success(){
    CanelOrderActivity.showReasons(activity, model.getTitle(), model.getDescListt());
  }

  /**
   * With no list the rider can still write a reason.
   */
  @Override
  public final void failure(){}

  static {ELibrary.getLibrary().i1("MzI2MQ==");}
}
