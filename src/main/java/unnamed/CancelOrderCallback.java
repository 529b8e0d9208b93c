package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.CanelOrderActivity;

/**
 * Request listener bound to the cancel-order activity it was given.
 */
public final class CancelOrderCallback implements BaseRequest.RequestListener { 
  final CanelOrderActivity activity;

  public CancelOrderCallback (CanelOrderActivity activity){
  this.activity = activity ;
  }
  private void fade(){}

  /**
   * The order is cancelled: the trip page hears of it and this page closes.
   */
  @Override
  public final void success(){
    activity.handler.post(new CancelOrderFinishRunnable(this));
  }

  /**
   * The server kept the order (its trip began meanwhile, say): the rider stays here.
   */
  @Override
  public final void failure(){}

  static {ELibrary.getLibrary().i1("MzI2Mg==");}
}
