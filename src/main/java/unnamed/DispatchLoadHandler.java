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

  @Override
  public final void handleMessage(Message msg){}

  static {ELibrary.getLibrary().i1("MzI4NQ==");}
}
