/*
 * A timer task that, when its timer fires, posts a CameraIdleRunnable for the same activity and
 * camera position to the activity's handler, so the camera work runs on that handler's thread
 * rather than the timer's.
 */
package unnamed;

import com.amap.api.maps.model.CameraPosition;
import com.edog.ELibrary;
import com.lorvalix.order.activity.SearchUpAddressActivity;

import java.util.TimerTask;

public final class CameraIdleTask extends TimerTask {
    final SearchUpAddressActivity activity;
    final CameraPosition position;

    public CameraIdleTask(SearchUpAddressActivity activity, CameraPosition camera) {
        this.activity = activity;
        this.position = camera;
    }

    @Override public final void run() {
        this.activity.handler.post(new CameraIdleRunnable(this));
    }

static { ELibrary.getLibrary().i1("MTA2OQ=="); }

    private void fade() {
    }
}
