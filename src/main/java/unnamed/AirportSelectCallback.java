package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectAirportActivity;
import com.ixratia.ucar.pilot.mode.AirportInfo;

/**
 * Listener for the modify-destination request; keeps the request and the chosen airport so both
 * outcomes can refer to them.
 */
public final class AirportSelectCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MzIyNw==");
    }

    final ModifyDestRequest loader;
    final AirportInfo info;
    final SelectAirportActivity activity;

    public AirportSelectCallback(SelectAirportActivity activity, ModifyDestRequest loader,
                                 AirportInfo info) {
        this.activity = activity;
        this.loader = loader;
        this.info = info;
    }

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
