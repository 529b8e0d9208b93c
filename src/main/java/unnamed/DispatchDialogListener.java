package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Wait-state callback carrying the dispatch fragment and a text value, both fixed at construction.
 */
public final class DispatchDialogListener implements DispatchViewCallback { 
  final DispatchFragement fragment;

  final String text;

  public DispatchDialogListener (DispatchFragement fragement,String text){
  this.fragment = fragement ;
  this.text = text ;
  }
  private void fade(){}

  @Override
  public final void onWaitStart(){}

  @Override
  public final void onWaitFinish(){}

  @Override
  public final void onWaitTimeout(){}

  static {ELibrary.getLibrary().i1("MzI3MA==");}
}
