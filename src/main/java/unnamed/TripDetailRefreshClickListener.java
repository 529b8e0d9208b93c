/*
 * On a tap, opens the trip detail screen's more fragment through showTripMoreFragment. It uses the
 * same AspectJ pattern as the other click listeners: the join point is built before the try and
 * handed to OnClickAspectj.onClickAdvice in finally.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripDetailRefreshClickListener implements View.OnClickListener {

    private static final JoinPoint.StaticPart ajc$tjp_0;

    final TripDetailActivity activity;

    static {
        // Built once, when the class loads; every click reuses this static part.
        Factory factory = new Factory("TripDetailActivity.java", TripDetailRefreshClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripDetailActivity$4", "android.view.View", "v",
                "", "void"), 285);
    }

    public TripDetailRefreshClickListener(TripDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // The tapped view is recorded as the join point's only argument, and this listener as both
        // its this and target.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, arg0);
        try {
            // If this throws, the finally block still reports the click to OnClickAspectj.
            TripDetailActivity.showTripMoreFragment(activity);
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
