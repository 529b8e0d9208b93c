/*
 * On click, sends a read request for all orders with a TripListRequestCallback. That callback
 * hides the tip of cancelled trips once the request succeeds, and on failure the tip stays. Click
 * advice runs in the finally block after the request has been sent.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripListRequestClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("TripListActivity.java", TripListRequestClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripListActivity$7",
                        "android.view.View", "v", "", "void"), 337);
    }

    final TripListActivity activity;

    public TripListRequestClickListener(TripListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);

        try {
            // The listener itself is handed to the callback, which reaches the activity through
            // this listener's activity field.
            new AllOrderReadRequest(activity.context).sendRequest(new TripListRequestCallback(this));
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
