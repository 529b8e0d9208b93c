package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Uses the default Handler constructor, so it binds to the Looper of the thread that creates it.
 */
public final class DispatchRefreshHandler extends  Handler { 
  final DispatchFragement fragment;

  public DispatchRefreshHandler (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  /**
   * The page has its order id: it asks for the order's state from now on.
   */
  @Override
  public final void handleMessage(Message msg){
    fragment.getWaitPresenter().startPolling();
  }

  static {ELibrary.getLibrary().i1("MzI3NA==");}
}
