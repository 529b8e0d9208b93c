/*
 * Receives the passenger form's result for CreateOrderPresenter2 and passes the passenger it
 * carries to setPassenger, with true as the second argument.
 */
package unnamed;

import android.content.Intent;
import com.edog.ELibrary;
import com.lorvalix.base.mode.PassengerEntry;

final class OrderDataListener implements ValueCallback {
    final CreateOrderPresenter2 presenter;

    OrderDataListener(CreateOrderPresenter2 createOrderPresenter2) {
        this.presenter = createOrderPresenter2;
    }

    /**
     * The passenger form's answer (an Intent with "select_passenger").
     */
    @Override
    public final void onResult(Object data) {
        // Any value that is not an Intent is ignored; an Intent without the extra passes null to
        // setPassenger.
        if (data instanceof Intent) {
            presenter.setPassenger((PassengerEntry) ((Intent) data).getSerializableExtra("select_passenger"), true);
        }
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE0NQ==");
    }
}
