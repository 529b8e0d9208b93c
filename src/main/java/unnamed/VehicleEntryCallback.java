package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;
import com.ixratia.ucar.pilot.mode.VehicleEntry;

/**
 * Vehicle selection listener that captures the presenter, a city name and the FlightCityInfo, all
 * held by reference.
 */
final class VehicleEntryCallback implements OrderBasePresenter.VehicleSelectListener {
    final FlightCityInfo flightInfo;
    final String cityName;
    final AirportCityPresenter presenter;

    VehicleEntryCallback(AirportCityPresenter airportCityPresenter, String str, FlightCityInfo flightCityInfo) {
        this.presenter = airportCityPresenter;
        this.cityName = str;
        this.flightInfo = flightCityInfo;
    }

    /**
     * The car types of the city the flight lands in: the order moves there, picks up at its
     * airport at landing plus the delay.
     */
    @Override
    public final void onVehicleSelected(VehicleEntry vehicle) {
        AirportCityPresenter.applyFlightInfo(presenter, flightInfo);
        AirportCityPresenter.applyFlightDelay(presenter);
        if (presenter.isViewAttached()) {
            ((CarOrderView) presenter.getView()).setStartCity(cityName);
            ((CarOrderView) presenter.getView()).setPickupDate(presenter.orderInfos.useCarTime);
        }
        presenter.onVehicleChosen(vehicle);
    }

    private void fade() {
    }

    static {
        // Runs once when the class is first initialized.
        ELibrary.getLibrary().i1("MTE1NQ==");
    }
}
