/*
 * On a tap, asks the fee detail activity to request coupons. Like the other click listeners, the
 * tap is wrapped in an AspectJ join point that is built before the try and passed to
 * OnClickAspectj's advice in finally.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripFeeDetailRefreshClickListener implements View.OnClickListener {

    private static final JoinPoint.StaticPart ajc$tjp_0;

    final TripFeeDetailActivity activity;

    static {
        // The static part is created once, when the class loads, and every click shares it.
        Factory factory = new Factory("TripFeeDetailActivity.java", TripFeeDetailRefreshClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity$6", "android.view.View",
                "v", "", "void"), 527);
    }

    public TripFeeDetailRefreshClickListener(TripFeeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The join point is built before the try, so the finally block always has one to report,
        // even if requestCoupons throws.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // Even if this throws, the finally block still reports the click to OnClickAspectj.
            TripFeeDetailActivity.requestCoupons(activity);
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
