/*
 * Back control for WePayWebActivity: a click calls onBackPressed, doing what the system back key
 * does. The call runs inside an AspectJ join point, and OnClickAspectj's advice runs in finally
 * after every click.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.biz.pay.activity.WePayWebActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WePayWebBackClickListener implements View.OnClickListener {

    private static final JoinPoint.StaticPart onClickPointcut;

    static {
        Factory actionOnClick = new Factory("WePayWebActivity.java", WePayWebBackClickListener.class);
        // Built once when the class loads; it describes an onClick method execution taking one
        // View parameter.
        onClickPointcut = actionOnClick.makeSJP("method-execution", actionOnClick.makeMethodSig("1", "onClick", "com.lorvalix.base.biz.pay.activity.WePayWebActivity$1", "android.view.View", "arg0", "", "void"), 81);
    }

    final WePayWebActivity activity;

    public WePayWebBackClickListener(WePayWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        JoinPoint joinPoint = Factory.makeJP(onClickPointcut, this, this, arg0);
        try {
            this.activity.onBackPressed();
        } finally {
            // Runs even when onBackPressed throws.
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
