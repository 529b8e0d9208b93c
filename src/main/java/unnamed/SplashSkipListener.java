/*
 * Skip button on the splash ad. It clears all pending work on the splash activity's handler,
 * resets the activity's jump state and moves on through jumpNext with false. Each click is then
 * passed to the OnClickAspectj advice in the finally block.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.activity.pilot.SplashActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SplashSkipListener implements View.OnClickListener {

  private static final JoinPoint.StaticPart onClickJoinPoint;

  static {
    Factory factory = new Factory("SplashActivity.java", SplashSkipListener.class);
    onClickJoinPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.pilot.SplashActivity$4$2", "android.view.View", "view",
        "", "void"), 214);
  }

  final SplashImageCallback callback;

  SplashSkipListener(SplashImageCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View view) {
    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    try {
      // Clearing first means nothing already queued on the handler runs after the skip.
      if (callback.activity.handler != null) {
        callback.activity.handler.removeCallbacksAndMessages(null);
      }
      SplashActivity.resetJumpHandled(callback.activity);
      SplashActivity.jumpNext(callback.activity, false);
    } finally {
      OnClickAspectj.aspectOf();
      OnClickAspectj.onClickAdvice(joinPoint);
    }
  }

  private void fade() {
    System.out.println(SingleDex.class);
  }
}
