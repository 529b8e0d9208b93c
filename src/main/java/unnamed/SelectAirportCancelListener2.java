/*
 * ConfirmDialog subclass bound to the airport screen. Both of its button handlers are empty, so
 * either button leaves the screen unchanged.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectAirportActivity;

public final class SelectAirportCancelListener2 extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MzIyOA==");
    }

    final SelectAirportActivity activity;

    SelectAirportCancelListener2(SelectAirportActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLeftButtonClick(int which) {
    }

    @Override
    public final void onRightButtonClick(int which) {
    }

    private void fade() {
    }
}
