/*
 * Click handler for PayNowActivity's close control: it sets RESULT_OK and finishes the activity.
 * The work runs inside an AspectJ join point, and OnClickAspectj's advice sees every click.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvalix.base.biz.pay.activity.PayNowActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PayNowCloseClickListener implements View.OnClickListener {

    private static final JoinPoint.StaticPart onClickPointcut;

    static {
        Factory actionOnClick = new Factory("PayNowActivity.java", PayNowCloseClickListener.class);
        // Built once when the class loads and reused for every click. It describes an onClick
        // method execution taking one View parameter.
        onClickPointcut = actionOnClick.makeSJP("method-execution", actionOnClick.makeMethodSig("1", "onClick", "com.lorvalix.base.biz.pay.activity.PayNowActivity$2", "android.view.View", "arg0", "", "void"), 116);
    }

    final PayNowActivity activity;

    public PayNowCloseClickListener(PayNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickPointcut, this, this, view);
        try {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
