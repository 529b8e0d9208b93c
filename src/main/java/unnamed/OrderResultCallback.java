/*
 * Hands the passenger form's answer to an AirportCityPresenter. An Intent result has its
 * select_passenger extra cast to PassengerEntry and passed to setPassenger; a result of any other
 * type is ignored.
 */
package unnamed;

import android.content.Intent;
import com.edog.ELibrary;
import com.lorvalix.base.mode.PassengerEntry;

final class OrderResultCallback implements ValueCallback {
    static {
        ELibrary.getLibrary().i1("MTE2MA==");
    }

    final AirportCityPresenter owner;

    OrderResultCallback(AirportCityPresenter presenter) {
        this.owner = presenter;
    }

    /**
     * The passenger form's answer (an Intent with "select_passenger").
     */
    @Override
    public final void onResult(Object value) {
        if (value instanceof Intent) {
            owner.setPassenger((PassengerEntry) ((Intent) value).getSerializableExtra("select_passenger"), true);
        }
    }

    private void fade() {}
}
