package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Request listener keeping the dispatch fragment and the share-travel request it answers.
 */
public final class DispatchOrderCallback implements BaseRequest.RequestListener { 
  final DispatchFragement fragment;

  final ShareTravelRequest request;

  public DispatchOrderCallback (DispatchFragement fragement,ShareTravelRequest request){
  this.fragment = fragement ;
  this.request = request ;
  }
  private void fade(){}

  @Override
  public final void success(){}

  @Override
  public final void failure(){}

  static {ELibrary.getLibrary().i1("MzI3Mg==");}
}
