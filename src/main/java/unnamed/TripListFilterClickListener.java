/*
 * Holds the trip list activity and, on each click, asks its list state helper to load trips with
 * false. The status tab listeners instead pass true after setting the page. The JoinPoint is built
 * first so the advice in the finally block always receives it.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler of the trip list's retry view: loads the list again. Click advice runs in the
 * finally block even if that call throws.
 */
public class TripListFilterClickListener implements View.OnClickListener {
    /**
     * Shared join point description, created once in the static block rather than per click.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("TripListActivity.java", TripListFilterClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripListActivity$1",
                        "android.view.View", "arg0", "", "void"), 127);
    }

    final TripListActivity activity;

    public TripListFilterClickListener(TripListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, arg0);
        try {
            // No page is set before this call, unlike in the tab listeners.
            TripListActivity.getListStateHelper(activity).loadTrips(false);
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
