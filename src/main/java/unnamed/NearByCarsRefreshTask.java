/*
 * Runnable that draws the given nearby cars at the point its NearByCarsCallback asked about,
 * passing lat and lng in the callback's own order.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.NearByCarList;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;

final class NearByCarsRefreshTask implements Runnable {
    final NearByCarsCallback outer;
    final NearByCarList cars;

    static {
        ELibrary.getLibrary().i1("MTAyMA==");
    }

    NearByCarsRefreshTask(NearByCarsCallback outer, NearByCarList cars) {
        this.outer = outer;
        this.cars = cars;
    }

    @Override
    public final void run() {
        HomePageFragLocationPresenter.showNearbyCars(this.outer.presenter, this.outer.lat, this.outer.lng, this.cars);
    }

    private void fade() {}
}
