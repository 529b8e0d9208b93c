package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

final class StateBroadcastReceiver extends BroadcastReceiver {
    /**
     * Package-visible so WifiScanTask can reach the tracker's wifi manager through this receiver.
     */
    final LocationTracker tracker;

    // Class initialization goes through the native library
    static {
        ELibrary.getLibrary().i1("MjgwMg==");
    }

    private StateBroadcastReceiver(LocationTracker tracker) {
        super();
        this.tracker = tracker;
    }

    // The byte argument is unused; it only distinguishes this package-visible constructor
    StateBroadcastReceiver(LocationTracker tracker, byte unused) {
        this(tracker);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
