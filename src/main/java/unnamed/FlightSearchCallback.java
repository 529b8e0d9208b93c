package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.FlightSearchActivity;

/**
 * Request listener for a flight city lookup; keeps the screen, the request and the key it was
 * issued with.
 */
public final class FlightSearchCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MzIxMg==");
    }

    final FlightSearchActivity activity;
    final FlightCityRequest store;
    final String key;

    public FlightSearchCallback(FlightSearchActivity activity, FlightCityRequest store, String key) {
        this.activity = activity;
        this.store = store;
        this.key = key;
    }

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
