/*
 * Runs on the cancel page's handler after a successful cancel. It posts a LibraryStub event on the
 * default EventBus, then closes the page.
 */
package unnamed;

import com.edog.ELibrary;

final   class CancelOrderFinishRunnable implements Runnable { 
  final CancelOrderCallback callback;

  CancelOrderFinishRunnable (CancelOrderCallback callback){
  this.callback = callback ;
  }
  private void fade(){}

  @Override
  public final void run(){
    EventBus.getDefault().post(new LibraryStub());
    callback.activity.finish();
  }

  static {ELibrary.getLibrary().i1("MzI2Mw==");}
}
