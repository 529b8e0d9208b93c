package unnamed;

import com.edog.ELibrary;

/**
 * Public value callback bound to the presenter given at construction.
 */
public final class FlightSetupListener implements ValueCallback {
    final AirportCityPresenter presenter;

    public FlightSetupListener(AirportCityPresenter airportCityPresenter) {
        this.presenter = airportCityPresenter;
    }

    @Override
    public final void onResult(Object data) {
    }

    private void fade() {
    }

    static {
        // Runs once when the class is first initialized.
        ELibrary.getLibrary().i1("MTE1Nw==");
    }
}
