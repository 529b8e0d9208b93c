/*
 * Confirm-dialog handler that keeps the trip page. It overrides no button, so ConfirmDialog's own
 * handling applies.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

public final class DispatchEmptyDialogListener extends  ConfirmDialog { 
  final DispatchFragement fragment;

  public DispatchEmptyDialogListener (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  static {ELibrary.getLibrary().i1("MzI3OA==");}
}
