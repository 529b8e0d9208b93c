package unnamed;

import android.location.GpsStatus;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Network positioning state: the wifi manager whose scans give the access points around, and the
 * timer the scans run on.
 */
final class LocationTracker {
    WifiManager wifiManager;
    Timer timer;
    TelephonyManager telephonyManager;
    android.location.LocationManager locationManager;
    /** The looper of LooperServiceThread, on which the listeners below are told. */
    Looper looper;
    PhoneSignalListener phoneListener;
    NmeaSentenceListener nmeaListener;
    /** The cell readings, the one before first and the latest second. */
    final List<CellLocation> cellLocations = new ArrayList<CellLocation>();
    /** The wifi scans, the one before first and the latest second. */
    final List<List<ScanResult>> wifiScans = new ArrayList<List<ScanResult>>();

    static void registerPhoneListener(LocationTracker tracker, PhoneStateListener listener) {
        if (tracker.telephonyManager != null) {
            tracker.telephonyManager.listen(listener, PhoneStateListener.LISTEN_CELL_LOCATION
                    | PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
    }

    static void registerNmeaListener(LocationTracker tracker, GpsStatus.NmeaListener listener) {
        if (tracker.locationManager != null) {
            tracker.locationManager.addNmeaListener(listener);
        }
    }

    List<CellLocation> getCellLocations() {
        return cellLocations;
    }

    /**
     * The wifi scans; with refresh, a scan is started first (its results come later).
     */
    List<List<ScanResult>> getWifiScans(boolean refresh) {
        if (refresh && WifiScanGate.enabled && wifiManager != null) {
            wifiManager.startScan();
        }
        return wifiScans;
    }
}
