package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Broadcast receiver that holds its TripDetailActivity for as long as the receiver lives.
 */
public final class TripDetailReceiver extends BroadcastReceiver {

    final TripDetailActivity activity;

    static {
        // Executes once per class load, not once per received broadcast.
        ELibrary.getLibrary().i1("NzM2");
    }

    public TripDetailReceiver(TripDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * A payment (for this trip) went through: the order is loaded again to show its new state.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        TripDetailActivity.reloadContent(activity);
    }

    private void fade() {
    }

}
