/*
 * Confirm-dialog handler tied to a DispatchWaitCallback. Its left and right buttons both do
 * nothing when pressed.
 */
package unnamed;

import com.edog.ELibrary;

final   class WaitPromptDialogListener extends  ConfirmDialog {
  final DispatchWaitCallback callback;

  WaitPromptDialogListener (DispatchWaitCallback callback){
  this.callback = callback ;
  }
  private void fade(){}

  @Override
  public final void onLeftButtonClick(int viewId){}

  @Override
  public final void onRightButtonClick(int viewId){}

  static {ELibrary.getLibrary().i1("MzI4OA==");}
}
