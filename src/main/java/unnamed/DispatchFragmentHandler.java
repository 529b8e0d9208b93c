package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

/**
 * The implicit no-argument Handler constructor binds to the creating thread's Looper, so construct
 * it on such a thread.
 */
public final class DispatchFragmentHandler extends  Handler { 
  final DispatchFragement fragment;

  public DispatchFragmentHandler (DispatchFragement fragement){
  this.fragment = fragement ;
  }
  private void fade(){}

  /**
   * The trip page is leaving for the home map: its polling and timers stop.
   */
  @Override
  public final void handleMessage(Message msg){
    fragment.resetOrderViews();
  }


   static {ELibrary.getLibrary().i1("MzI2Ng==");}

}
