/*
 * Receives telephony callbacks for cell location, signal strength and service state, and keeps the
 * CellMonitor that created it; all four callback bodies are empty, so no event changes any state.
 */
package unnamed;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

import com.edog.ELibrary;

final class CellStateListener extends PhoneStateListener {
    static {
        // Runs once when the class is first loaded, before any listener instance exists.
        ELibrary.getLibrary().i1("Mjc4Nw==");
    }



    /**
     * Final, so each listener stays bound to one monitor for its lifetime.
     */
    final CellMonitor parentMonitor;

    CellStateListener(final CellMonitor parentMonitor) {
        this.parentMonitor = parentMonitor;

    }

    @Override
    public final void onCellLocationChanged(final CellLocation location) {

    }

    @Override
    public final void onSignalStrengthChanged(final int asu) {

    }

    @Override
    public final void onSignalStrengthsChanged(final SignalStrength signalStrength) {

    }





    @Override
    public final void onServiceStateChanged(final ServiceState serviceState) {

    }

    
}
