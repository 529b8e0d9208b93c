/*
 * Handles the back tap on the trip detail screen. When the screen was opened from the waitResult
 * flow, the main map activity is started first; the detail activity then reports RESULT_OK and
 * finishes. Each click is wrapped in an AspectJ join point, which is passed to OnClickAspectj's
 * advice in a finally block, so the advice runs whether or not the body throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripDetailBackClickListener implements View.OnClickListener {

    private static final JoinPoint.StaticPart ajc$tjp_0;

    final TripDetailActivity activity;

    static {
        // The static part is built once, when the class loads, and every click's join point reuses
        // it.
        Factory factory = new Factory("TripDetailActivity.java", TripDetailBackClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripDetailActivity$2", "android.view.View", "v",
                "", "void"), 201);
    }

    public TripDetailBackClickListener(TripDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Created before the try, so the finally block can always hand it to onClickAdvice.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // With the literal as the receiver, a null from getComeFrom compares as false instead
            // of throwing.
            if ("waitResult".equals(TripDetailActivity.getComeFrom(activity))) {
                Intent appIntent = new Intent();
                // The target is named only by a class-name string, so a wrong name fails at
                // startActivity, not at build time.
                appIntent.setClassName(activity.context, "com.lorvalix.homepage.activity.MainMapActivity");
                activity.startActivity(appIntent);
            }
            // setResult comes before finish so that the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
