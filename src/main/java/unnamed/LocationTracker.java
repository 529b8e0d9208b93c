package unnamed;

import android.net.wifi.WifiManager;

import java.util.Timer;

/**
 * Network positioning state: the wifi manager whose scans give the access points around, and the
 * timer the scans run on.
 */
final class LocationTracker {
    WifiManager wifiManager;
    Timer timer;
}
