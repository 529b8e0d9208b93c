/*
 * Switches the trip list to the second status tab. It sets the current page to 2, triggers a
 * reload and then loads trips with true. The listeners for tabs 1 and 3 are the same except for
 * that value and their join point.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripListStatusTwoClickListener implements View.OnClickListener {
    /**
     * Built once when the class loads; clicks only create a JoinPoint on top of it.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("TripListActivity.java", TripListStatusTwoClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripListActivity$3",
                        "android.view.View", "v", "", "void"), 161);
    }

    final TripListActivity activity;

    public TripListStatusTwoClickListener(TripListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);


        try {
            // The value 2 picks this tab; its siblings pass 1 and 3.
            TripListActivity.setCurrentPage(activity, 2);
            TripListActivity.triggerReload(activity);
            // The first page of the new tab replaces the list when it comes.
            TripListActivity.getListStateHelper(activity).loadTrips(true);
        } finally {
            // Runs after the body has finished or thrown, so the advice sees every click.
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
