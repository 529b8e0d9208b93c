package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectAirportActivity;

/**
 * Two-button dialog handling for the select-airport screen; each handler receives the clicked
 * button's which value.
 */
public final class SelectAirportDialogListener2 extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MzIyNQ==");
    }

    final SelectAirportActivity activity;

    public SelectAirportDialogListener2(SelectAirportActivity activity) {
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
