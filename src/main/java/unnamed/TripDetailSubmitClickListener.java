/*
 * Handles the tap that asks a question about an order. It logs an analytics event when the order
 * needs payment. Then, unless a request is already running, it sets the cancel-in-progress flag
 * and sends a fresh OrderDoubtTypeRequest, whose reply goes to TripDetailSubmitCallback. The click
 * is wrapped in an AspectJ join point that is reported to OnClickAspectj in finally.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripDetailSubmitClickListener implements View.OnClickListener {

    private static final JoinPoint.StaticPart ajc$tjp_0;

    final TripDetailActivity activity;

    static {
        Factory factory = new Factory("TripDetailActivity.java", TripDetailSubmitClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripDetailActivity$3", "android.view.View", "v",
                "", "void"), 231);
    }

    public TripDetailSubmitClickListener(TripDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // The event is logged on each tap in this state, even when the request below is
            // skipped.
            if (TripDetailActivity.isNeedPayStatus(activity)) {
                ClientMonitor.logEvent(activity.context, "XCDZF_yyy");
            }
            // The flag blocks double taps: a second tap before the callback or a dialog dismissal
            // clears it sends nothing.
            if (!TripDetailActivity.isCancelInProgress(activity)) {
                TripDetailActivity.setCancelInProgress(activity, true);
                // The request is stored on the activity before it is sent, because the callback
                // reads its typeMap back through getShareTripRequest.
                TripDetailActivity.setShareTripRequest(activity, new OrderDoubtTypeRequest(activity.context));
                TripDetailActivity.getShareTripRequest(activity).sendRequest(new TripDetailSubmitCallback(this));
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
