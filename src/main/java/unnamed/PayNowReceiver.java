package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.PayNowActivity;

/**
 * Broadcast receiver bound to one PayNowActivity. When registered without a handler, onReceive
 * runs on the main thread.
 */
public final class PayNowReceiver extends BroadcastReceiver {
    static {
        ELibrary.getLibrary().i1("MTE0");
    }

    final PayNowActivity activity;

    public PayNowReceiver(PayNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent data) {
    }

    private void fade() {
    }
}
