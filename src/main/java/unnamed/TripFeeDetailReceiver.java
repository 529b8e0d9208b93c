package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;

/**
 * Broadcast receiver tied to one TripFeeDetailActivity and kept for the receiver's lifetime.
 */
public final class TripFeeDetailReceiver extends BroadcastReceiver {

    final TripFeeDetailActivity activity;

    static {
        // Executes once per class load, not once per broadcast.
        ELibrary.getLibrary().i1("NzUx");
    }

    public TripFeeDetailReceiver(TripFeeDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * A payment went through: nothing is left to pay here, and the fees are loaded again.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        TripFeeDetailActivity.markPayCompleted(activity);
        TripFeeDetailActivity.refreshContent(activity);
    }

    private void fade() {
    }

}
