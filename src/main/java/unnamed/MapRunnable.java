/*
 * Runnable that runs ClipboardCouponChecker's clipboard check for the main map activity, on
 * whatever thread executes it.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.MainMapActivity;

public final class MapRunnable implements Runnable {
    final MainMapActivity activity;

    static {
        ELibrary.getLibrary().i1("OTc4");
    }

    public MapRunnable(MainMapActivity activity) {
       this.activity = activity;
    }

    @Override
    public final void run() {
        ClipboardCouponChecker.checkClipboard(this.activity);
    }

    private void fade() {
    }
}
