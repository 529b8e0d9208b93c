package unnamed;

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

  @Override
  public final void success(){}

  @Override
  public final void failure(){}

  static {ELibrary.getLibrary().i1("MzI3Ng==");}
}
