package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Handler;
import android.os.Looper;

/**
 * The GPS side of network positioning: the system location manager with its listeners, run on
 * the looper of LocationThread, and the last location it was given.
 */
final class LocationEngine2 {
    /** The least distance in metres between two passive updates. */
    static float minDistance = 0f;

    android.location.LocationManager locationManager;
    LocationListener locationListener = new GpsLocationListener(this);
    GpsStatusListener gpsStatusListener;
    Looper looper;
    Handler handler;
    /** PollingThread hands on lastLocation every pollInterval ms while running. */
    volatile boolean running;
    long pollInterval = 1000L;
    Location lastLocation;
    int lastLocationType;
    long lastLocationTime;

    /**
     * Keeps location as the latest, with where it came from (type) and when (time, in ms).
     */
    static void setLocation(LocationEngine2 engine, Location location, int type, long time) {
        if (location == null) {
            return;
        }
        engine.lastLocation = location;
        engine.lastLocationType = type;
        engine.lastLocationTime = time;
    }
}
