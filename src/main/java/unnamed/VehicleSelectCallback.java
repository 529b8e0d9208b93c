/*
 * Passes the car types that showVehicleList loaded to the presenter's onVehicleChosen, which keeps
 * the earlier car when it is still offered and asks the price. loadSelectVehicle creates one for
 * each load.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.VehicleEntry;

final class VehicleSelectCallback implements OrderBasePresenter.VehicleSelectListener {
    static {
        ELibrary.getLibrary().i1("MTE2NQ==");
    }

    final OrderBasePresenter presenter;

    VehicleSelectCallback(OrderBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onVehicleSelected(VehicleEntry entry) {
        presenter.onVehicleChosen(entry);
    }

    private void fade() {}
}
