/*
 * Periodic tick for the trip list: each run updates the remaining times, then reposts itself on
 * the activity's handler, so it repeats until removed from that handler.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;

public final class TripListRefreshTask implements Runnable {

    static {
        ELibrary.getLibrary().i1("NzYw");
    }
    final TripListActivity activity;
    public TripListRefreshTask(TripListActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void run() {
        TripListActivity.tickRemainingTime(activity);
        activity.handler.postDelayed(this, TripListActivity.getRefreshIntervalMs(activity));
    }

    private void fade() {

    }
}
