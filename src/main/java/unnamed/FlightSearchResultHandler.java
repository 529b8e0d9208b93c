package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.FlightSearchActivity;

/**
 * Value callback that keeps a reference to the flight search screen it reports to.
 */
public final class FlightSearchResultHandler implements ValueCallback {
    static {
        ELibrary.getLibrary().i1("MzIxMw==");
    }

    final FlightSearchActivity activity;

    FlightSearchResultHandler(FlightSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
    }

    private void fade() {
    }
}
