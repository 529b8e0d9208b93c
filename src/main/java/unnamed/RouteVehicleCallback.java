/*
 * A car-type listener kept by the RouteCallback that made it; as a VehicleSelectListener it can
 * receive the answer of showVehicleList.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.VehicleEntry;

final class RouteVehicleCallback implements OrderBasePresenter.VehicleSelectListener {
    static {
        ELibrary.getLibrary().i1("MTE3OA==");
    }

    final RouteCallback routeCallback;

    RouteVehicleCallback(RouteCallback routeCallback) {
        this.routeCallback = routeCallback;
    }

    @Override
    public final void onVehicleSelected(VehicleEntry entry) {}

    private void fade() {}
}
