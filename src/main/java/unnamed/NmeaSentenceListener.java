package unnamed;

import android.location.GpsStatus;

import com.edog.ELibrary;

/**
 * Registered from LooperServiceThread, where a registration failure is ignored and leaves NMEA
 * unsubscribed.
 */
final class NmeaSentenceListener implements GpsStatus.NmeaListener {
    private LocationTracker tracker;

    // Class initialization goes through the native library
    static {
        ELibrary.getLibrary().i1("MjgwMQ==");
    }

    private NmeaSentenceListener(LocationTracker tracker) {
        this.tracker = tracker;
    }

    // The byte argument is unused; it only distinguishes this package-visible constructor
    NmeaSentenceListener(LocationTracker tracker, byte unused) {
        this(tracker);
    }

    /**
     * Runs on the tracker's looper thread.
     */
    @Override
    public final void onNmeaReceived(long timestamp, String nmea) {
    }
}
