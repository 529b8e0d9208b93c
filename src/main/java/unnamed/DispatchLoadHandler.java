package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * Binds to the Looper of the creating thread through the implicit default Handler constructor.
 */
public final class DispatchLoadHandler extends  Handler { 
  final DispatchFragement fragment;

  public DispatchLoadHandler (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  /**
   * A second after the route is drawn the camera takes in the car and the pick-up point again.
   */
  @Override
  public final void handleMessage(Message msg){
    fragment.zoomToCarAndStart();
  }

  static {ELibrary.getLibrary().i1("MzI4NQ==");}
}
