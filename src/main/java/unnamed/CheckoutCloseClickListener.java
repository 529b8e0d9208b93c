package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvalix.biz.mine.trip.activity.CheckoutActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Close button listener for the checkout screen.
 */
public class CheckoutCloseClickListener  implements View.OnClickListener{

    private static final JoinPoint.StaticPart ajc$tjp_0;

    final CheckoutActivity activity;

    // Static part of the onClick join point passed to the click aspect.
    static {
        Factory factory = new Factory("CheckoutActivity.java", CheckoutCloseClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.CheckoutActivity$3", "android.view.View",
                "arg0", "", "void"), 164);
    }

    public CheckoutCloseClickListener(CheckoutActivity paramCheckoutActivity) {
        activity = paramCheckoutActivity;
    }

    @Override
    public void onClick(View paramView) {
        // Built before the try, so onClickAdvice always gets the join point.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
        try {
            // RESULT_OK is set before finish so the caller receives it.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } finally {
            // Runs in finally, so the aspect sees the click even if finish throws.
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    // Never called.
    private void fade() {
        System.out.println(SingleDex.class);
    }

}
