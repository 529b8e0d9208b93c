/*
 * A car-type listener that holds a presenter, a city and a location, all fixed by the constructor.
 * Passed to OrderBasePresenter.showVehicleList, it would be called with the car types only when
 * the list request succeeds, never on failure.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.VehicleEntry;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;

final class LocationVehicleCallback implements OrderBasePresenter.VehicleSelectListener {
    static {
        ELibrary.getLibrary().i1("MTE4Mg==");
    }

    final BaseCityInfo cityInfo;
    final NormalLocation location;
    final OrderBasePresenter presenter;

    LocationVehicleCallback(OrderBasePresenter presenter, BaseCityInfo cityInfo, NormalLocation location) {
        this.presenter = presenter;
        this.cityInfo = cityInfo;
        this.location = location;
    }

    @Override
    public final void onVehicleSelected(VehicleEntry entry) {}

    private void fade() {}
}
