/*
 * Posted by NearByCarsCallback to the presenter's handler. It sets the map settings switch and
 * hint from the cars' shortest minutes, then draws the cars.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.NearByCarList;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;

final class NearByCarsUpdateTask implements Runnable {
    final NearByCarsCallback outer;
    final NearByCarList cars;

    static {
        ELibrary.getLibrary().i1("MTAxOQ==");
    }

    NearByCarsUpdateTask(NearByCarsCallback outer, NearByCarList cars) {
        this.outer = outer;
        this.cars = cars;
    }

    @Override
    public final void run() {
        // Once the view has gone, nothing is drawn.
        if (this.outer.presenter.isViewAttached()) {
            // A positive shortMinutes turns the switch on with the minutes as the hint, so 3 shows
            // "3"; zero or less turns it off and leaves the hint as it was.
            if (this.cars.shortMinutes > 0) {
                ((MapSettingsView) this.outer.presenter.getView()).setSwitchState(true);
                ((MapSettingsView) this.outer.presenter.getView()).setHint("" + this.cars.shortMinutes);
            } else {
                ((MapSettingsView) this.outer.presenter.getView()).setSwitchState(false);
            }
            HomePageFragLocationPresenter.showNearbyCars(this.outer.presenter, this.outer.lat, this.outer.lng, this.cars);
        }
    }

    private void fade() {}
}
