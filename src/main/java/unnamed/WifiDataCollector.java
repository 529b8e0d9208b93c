/*
 * Holds a caller-supplied context, WifiManager and JSON object and exposes Wi-Fi queries; each
 * query returns a fixed value without reading the stored fields.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.edog.ELibrary;

import java.util.List;

import org.json.JSONObject;

public final class WifiDataCollector {
    static {
        ELibrary.getLibrary().i1("Mjc4OA==");
    }


    WifiManager wifiManager;
    /**
     * The reference is stored as given, so caller and collector share one JSON instance.
     */
    JSONObject jsonPayload;
    Context context;


    public WifiDataCollector(final Context context, final WifiManager wifiManager, final JSONObject jsonPayload) {
        this.wifiManager = wifiManager;

        this.jsonPayload = jsonPayload;

        this.context = context;
    }


    public final boolean isWifiEnabled() {
        return false;
    }

    /**
     * The argument is ignored; the result is false for any input, including null.
     */
    public final boolean isConnected(ConnectivityManager connectivityManager) {
        return false;
    }

    /**
     * Returns null rather than an empty list, so callers must check before iterating.
     */
    public final List<ScanResult> getScanResults() {

        return null;
    }

    public final boolean isScanning() {

        return false;
    }

}
