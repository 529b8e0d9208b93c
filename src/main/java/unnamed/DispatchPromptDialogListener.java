package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Confirm dialog whose left and right button clicks are tied to the dispatch fragment.
 */
public final class DispatchPromptDialogListener extends  ConfirmDialog { 
  final DispatchFragement fragment;

  public DispatchPromptDialogListener (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  /**
   * The order was closed when time to pay ran out: the rider goes back to book again.
   */
  @Override
  public final void onLeftButtonClick(int viewId){
    fragment.goBackToMain();
  }

  @Override
  public final void onRightButtonClick(int viewId){}

  static {ELibrary.getLibrary().i1("MzI4NA==");}
}
