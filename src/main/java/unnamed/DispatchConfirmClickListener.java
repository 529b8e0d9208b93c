/*
 * Click listener for a trip-page view that hands each click to the DispatchViewCallback's
 * onWaitFinish. It then reports the click to the OnClickAspectj advice. The static join point,
 * built once at class load, describes onClick. Each click wraps it with this listener and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public   class DispatchConfirmClickListener implements View.OnClickListener {
  private static final JoinPoint.StaticPart onClickJoinPoint;
  static {
    Factory factory = new Factory("DispatchFragement.java", DispatchConfirmClickListener.class);
    // Shared by every click on any instance; only the per-click join point made in onClick
    // differs.
    onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.rollorder.DispatchFragement$20", "android.view.View", "v", "", "void"), 3629);
  }
  final DispatchFragement fragment;

  final DispatchViewCallback callback;

  public DispatchConfirmClickListener (DispatchFragement fragement,DispatchViewCallback callback){
  this.fragment = fragement ;
  this.callback = callback ;
  }
  private void fade(){
    System.out.println(SingleDex.class);
  }

  @Override
  public void onClick(View view) {
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    // The finally block passes the click to the advice whether the callback is null, returns or
    // throws.
    try {
      if (this.callback != null) {
        this.callback.onWaitFinish();
      }
    } finally {
      OnClickAspectj.aspectOf();
      OnClickAspectj.onClickAdvice(joinPoint);
    }
  }
}
