package unnamed;

/**
 * Whether wifi scans may run: set by StateBroadcastReceiver from the wifi state, read by
 * WifiScanTask on every tick.
 */
final class WifiScanGate {
    static boolean enabled;
}
