/*
 * Tracks GPS health for one LocationEngine2. Each satellite-status event recounts the satellites
 * used in the current fix, and each NMEA sentence records its timestamp; both results sit in
 * package-visible fields.
 */
package unnamed;

import android.location.GpsSatellite;
import android.location.GpsStatus;

/**
 * Counts the satellites used in the GPS fix of one LocationEngine2, and when NMEA last came.
 */
final class GpsStatusListener implements GpsStatus.Listener, GpsStatus.NmeaListener {
    private final LocationEngine2 engine;
    int satellitesInFix;
    long lastNmeaTime;

    GpsStatusListener(LocationEngine2 engine) {
        this.engine = engine;
    }

    @Override
    public final void onGpsStatusChanged(int event) {
        // Other events (started, stopped, first fix) keep the previous count, and without a
        // location manager there is no status to query.
        if (event != GpsStatus.GPS_EVENT_SATELLITE_STATUS || engine.locationManager == null) {
            return;
        }
        int count = 0;
        GpsStatus status = engine.locationManager.getGpsStatus(null);
        if (status != null) {
            for (GpsSatellite satellite : status.getSatellites()) {
                if (satellite.usedInFix()) {
                    count++;
                }
            }
        }
        // Written once, after the loop, so a reader never sees a half-finished count; a null
        // status gives 0.
        satellitesInFix = count;
    }

    @Override
    public final void onNmeaReceived(long timestamp, String nmea) {
        lastNmeaTime = timestamp;
    }
}
