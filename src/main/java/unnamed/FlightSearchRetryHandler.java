package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.FlightSearchActivity;

/**
 * Second value callback on the same flight search screen, separate from the result handler.
 */
public final class FlightSearchRetryHandler implements ValueCallback {
    static {
        ELibrary.getLibrary().i1("MzIxNA==");
    }

    final FlightSearchActivity activity;

    public FlightSearchRetryHandler(FlightSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
    }

    private void fade() {
    }
}
