package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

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

    /**
     * Wifi switched on allows scans and starts one at once; wifi switched off stops them.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        WifiScanGate.enabled = state == WifiManager.WIFI_STATE_ENABLED;
        if (WifiScanGate.enabled && this.tracker.timer != null) {
            this.tracker.timer.schedule(new WifiScanTask(this), 0L);
        }
    }
}
