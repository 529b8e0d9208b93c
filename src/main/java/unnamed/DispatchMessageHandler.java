/*
 * Handler whose every message, whatever it holds, lifts the trip page's pick-up marker to the top.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

public final class DispatchMessageHandler extends  Handler { 
  final DispatchFragement fragment;

  public DispatchMessageHandler (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  /**
   * The drop-off marker was just added: the pick-up marker stays above it.
   */
  @Override
  public final void handleMessage(Message msg){
    // A message that arrives while no marker is set does nothing rather than fail.
    if (fragment.startMarker != null) {
      fragment.startMarker.setToTop();
    }
  }

  static {ELibrary.getLibrary().i1("MzI4Mg==");}
}
