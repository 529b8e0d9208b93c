package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Request listener keeping the dispatch fragment and the driver message status request it answers.
 */
public final class DispatchDataCallback implements BaseRequest.RequestListener { 
  final DispatchFragement fragment;

  final PutDriverMessageStatusRequest request;

  public DispatchDataCallback (DispatchFragement fragement,PutDriverMessageStatusRequest request){
  this.fragment = fragement ;
  this.request = request ;
  }
  private void fade(){}

  @Override
  public final void success(){}

  @Override
  public final void failure(){}

  static {ELibrary.getLibrary().i1("MzI3OQ==");}
}
