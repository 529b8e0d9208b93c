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

    @Override
    public final void handleMessage(Message paramMessage) {
    }

    // Never called.
    private void fade() {}

}
