/*
 * Passed by AirportCityPresenter.initOrderView when the form switches to 送机. Once the car types
 * load, the chosen one goes straight to onVehicleChosen, with no change of city or airport.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.VehicleEntry;

final class VehicleSelectListenerB implements OrderBasePresenter.VehicleSelectListener {
    final AirportCityPresenter presenter;

    VehicleSelectListenerB(AirportCityPresenter airportCityPresenter) {
        this.presenter = airportCityPresenter;
    }

    /**
     * The car types for the 接机/送机 form just switched to.
     */
    @Override
    public final void onVehicleSelected(VehicleEntry vehicle) {
        presenter.onVehicleChosen(vehicle);
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE1Mw==");
    }
}
