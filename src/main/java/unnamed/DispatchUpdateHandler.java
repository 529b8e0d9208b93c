package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Binds to the Looper of the creating thread through the implicit default Handler constructor.
 */
public final class DispatchUpdateHandler extends  Handler { 
  final DispatchFragement fragment;

  public DispatchUpdateHandler (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  /**
   * The car marker was just added: the camera takes in the car and the pick-up point.
   */
  @Override
  public final void handleMessage(Message msg){
    fragment.zoomToCarAndStart();
  }

  static {ELibrary.getLibrary().i1("MzI4MA==");}
}
