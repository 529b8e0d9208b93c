/*
 * Click handler that reports success to the screen that started the trip list and then closes it.
 * The AspectJ click advice runs in the finally block, even if finishing throws.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TripListConfirmClickListener implements View.OnClickListener {
    /**
     * Join point description made once at class load and reused for each click.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        Factory factory = new Factory("TripListActivity.java", TripListConfirmClickListener.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.TripListActivity$2", "android.view.View", "v", "", "void"), 134);
    }

    final TripListActivity activity;
    public TripListConfirmClickListener(TripListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A new JoinPoint per click carries this listener and the clicked view as its argument,
        // and the advice receives it.
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);

        try {
            // It must be set before finish(), or the caller gets the
            // default result instead.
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
