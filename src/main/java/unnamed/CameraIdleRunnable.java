/*
 * Runs on the activity's handler after a CameraIdleTask fires, and starts a camera update only
 * while the activity still waits on a location.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.activity.SearchUpAddressActivity;

final class CameraIdleRunnable implements Runnable {
    final CameraIdleTask task;

    CameraIdleRunnable(CameraIdleTask task) {
        this.task = task;
    }

    @Override public final void run() {
        // Both a camera target and a pending location are needed; otherwise nothing happens.
        if (this.task.position.target != null && SearchUpAddressActivity.isLocationPending(this.task.activity)) {
            this.task.activity.showLoading(true);
            ClientMonitor.logEvent(this.task.activity.context, "SCD_dtxz");
            SearchUpAddressActivity.updateCamera(this.task.activity, this.task.position);
        }
    }

static { ELibrary.getLibrary().i1("MTA3MA=="); }

    private void fade() {
    }
}
