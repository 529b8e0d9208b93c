package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Confirm dialog whose left and right button clicks are tied to the dispatch fragment.
 */
public final class DispatchConfirmDialogListener extends  ConfirmDialog { 
  final DispatchFragement fragment;

  public DispatchConfirmDialogListener (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  @Override
  public final void onLeftButtonClick(int viewId){}

  @Override
  public final void onRightButtonClick(int viewId){}

  static {ELibrary.getLibrary().i1("MzI3Mw==");}
}
