package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.CheckoutActivity;

/**
 * Uses the Looper of the thread that creates it, since no Looper is passed. That thread must have
 * one.
 */
public final  class CheckoutHandler  extends Handler{

    final CheckoutActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzI1");
    }

    public CheckoutHandler(CheckoutActivity activity) {
        this.activity = activity;
    }

    /**
     * The time to pay is over (what 0): the checkout closes with OK now, or when it comes back to
     * the front (onResume).
     */
    @Override
    public final void handleMessage(Message paramMessage) {
        if (paramMessage.what == 0) {
            CheckoutActivity.setCountdownSeconds(activity, 0);
            if (CheckoutActivity.isResumed) {
                activity.setResult(android.app.Activity.RESULT_OK);
                EventBus.getDefault().post(new CheckoutFinishEvent());
            }
        }
    }

    // Never called.
    private void fade() {}

}
