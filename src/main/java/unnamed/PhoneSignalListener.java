/*
 * Receives cell location, service state and signal strength updates for the LocationTracker it is
 * given, but every callback body is empty, so each update is dropped.
 */
package unnamed;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

import com.edog.ELibrary;

/**
 * LooperServiceThread creates and registers it after Looper.prepare, so its callbacks arrive on
 * that thread.
 */
final class PhoneSignalListener extends PhoneStateListener {
    private LocationTracker tracker;

    // Class initialization goes through the native library
    static {
        ELibrary.getLibrary().i1("MjgwMA==");
    }

    private PhoneSignalListener(LocationTracker tracker) {
        super();
        this.tracker = tracker;
    }

    // The byte argument is unused; it only distinguishes this package-visible constructor
    PhoneSignalListener(LocationTracker tracker, byte unused) {
        this(tracker);
    }

    /**
     * An override with an empty body receives the change and ignores it.
     */
    @Override
    public final void onCellLocationChanged(CellLocation location) {
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
    }
}
