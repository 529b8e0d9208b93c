package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;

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

  @Override
  public final void success(){}

  @Override
  public final void failure(){}

  static {ELibrary.getLibrary().i1("MzI4Ng==");}
}
