package unnamed;

import java.util.TimerTask;

/**
 * A one-shot timer task that StateBroadcastReceiver schedules when wifi turns on and that asks the
 * tracker's WifiManager to scan.
 */
final class WifiScanTask extends TimerTask {
    private StateBroadcastReceiver receiver;

    WifiScanTask(StateBroadcastReceiver receiver) {
        super();
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        try {
            // The gate is checked again because wifi may switch off before the task runs.
            if (WifiScanGate.enabled && this.receiver.tracker.wifiManager != null) {
                this.receiver.tracker.wifiManager.startScan();
            }
        } catch (Exception e) {
        }
    }
}
