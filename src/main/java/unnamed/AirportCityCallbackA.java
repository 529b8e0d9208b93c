/*
 * Finishes a 接机 airport pick that lies in another city. After that city's car types load, the
 * order's city and pick-up airport switch to the ones captured at construction. The form is
 * redrawn if a view is attached, and the chosen car type goes to the presenter.
 * AirportCityPresenter.selectAirport creates it only when the airport's city differs from the
 * order's city.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.AirportInfo;
import com.ixratia.ucar.pilot.mode.VehicleEntry;
import com.lorvalix.base.mode.BaseCityInfo;

final class AirportCityCallbackA implements OrderBasePresenter.VehicleSelectListener {
    final AirportCityPresenter presenter;
    final BaseCityInfo cityInfo;
    final AirportInfo airport;

    AirportCityCallbackA(AirportCityPresenter airportCityPresenter, BaseCityInfo baseCityInfo, AirportInfo airportInfo) {
        this.presenter = airportCityPresenter;
        this.cityInfo = baseCityInfo;
        this.airport = airportInfo;
    }

    /**
     * The car types of the airport's city are in: the pick-up moves to that city and airport.
     */
    @Override
    public final void onVehicleSelected(VehicleEntry vehicle) {
        // The city and airport are stored whether or not a view is attached, so the order state
        // changes even with no screen shown.
        presenter.orderInfos.cityInfo = cityInfo;
        presenter.startAirport = airport;
        if (presenter.isViewAttached()) {
            ((CarOrderView) presenter.getView()).setStartCity(cityInfo.showCityName);
            ((CarOrderView) presenter.getView()).showUpAddress(cityInfo.showCityName, airport.name);
        }
        presenter.onVehicleChosen(vehicle);
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE1OA==");
    }
}
