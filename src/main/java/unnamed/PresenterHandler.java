/*
 * Handler that CreateOrderPresenter2 owns for reloadOrder: a RELOAD message makes the presenter
 * load its car types again on the handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

final class PresenterHandler extends Handler {
    final CreateOrderPresenter2 presenter;

    PresenterHandler(CreateOrderPresenter2 createOrderPresenter2) {
        this.presenter = createOrderPresenter2;
    }

    /** Asks the panel's car types (and with them its price) again. */
    static final int RELOAD = 1;

    @Override
    public final void handleMessage(Message msg) {
        // Other message codes are ignored.
        if (msg.what == RELOAD) {
            presenter.loadSelectVehicle();
        }
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE0Ng==");
    }
}
