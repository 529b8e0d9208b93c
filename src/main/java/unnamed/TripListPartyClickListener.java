/*
 * Opens the party trip list from the trip list screen, but only on devices that AppUtils does not
 * report as rooted. On a rooted device the click reaches only the AspectJ advice. The join point
 * is made before the body, so the advice in the finally block gets it whatever happens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.trip.activity.PartyTripListActivity;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripListPartyClickListener implements View.OnClickListener {
    /**
     * Built once at class load; every click reuses it.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("TripListActivity.java", TripListPartyClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripListActivity$6",
                        "android.view.View", "v", "", "void"), 313);
    }

    final TripListActivity activity;

    public TripListPartyClickListener(TripListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
        try {

            // A rooted device gets no message and no new screen, so the tap has no visible effect.
            if (!AppUtils.isDeviceRooted()) {
                Intent intent = new Intent(activity.context, PartyTripListActivity.class);
                activity.startActivity(intent);
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
