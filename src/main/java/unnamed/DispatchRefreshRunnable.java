/*
 * Runnable that sends the trip page of the given DispatchRefreshCallback back to the main screen
 * through goBackToMain.
 */
package unnamed;

import com.edog.ELibrary;

final   class DispatchRefreshRunnable implements Runnable {
  final DispatchRefreshCallback callback;
  DispatchRefreshRunnable (DispatchRefreshCallback callback){
  this.callback = callback ;
  }
  private void fade(){}

  @Override
  public final void run(){
    callback.fragment.goBackToMain();
  }

  static {ELibrary.getLibrary().i1("MzI2OQ==");}
}
