/*
 * A ValueCallback bound to an AirportCityPresenter; its onResult takes no action on the value it
 * receives.
 */
package unnamed;

import com.edog.ELibrary;

final class FlightListener implements ValueCallback {
    final AirportCityPresenter presenter;

    FlightListener(AirportCityPresenter airportCityPresenter) {
        this.presenter = airportCityPresenter;
    }

    @Override
    public final void onResult(Object data) {
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE1Ng==");
    }
}
