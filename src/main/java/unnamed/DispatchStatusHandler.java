/*
 * Handler that, on any message, has the trip page rebuild its status card through
 * updateStatusByAllotResult. The message content is ignored, so sending any message is enough.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

public final class DispatchStatusHandler extends  Handler { 
  final DispatchFragement fragment;

  public DispatchStatusHandler (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  /**
   * A show* state was just applied: the status card follows it.
   */
  @Override
  public final void handleMessage(Message msg){
    fragment.updateStatusByAllotResult();
  }

  static {ELibrary.getLibrary().i1("MzI4Mw==");}
}
