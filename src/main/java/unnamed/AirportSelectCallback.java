package unnamed;

import android.app.Activity;
import android.content.Intent;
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

    /**
     * The trip goes to the airport now: the trip screen gets its place back ("downlat",
     * "downlng").
     */
    @Override
    public final void success() {
        if (loader.modifySuccess) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("downlat", info.lat).putExtra("downlng", info.lng)
                    .putExtra("AirportInfo", info));
            activity.finish();
        }
    }

    /**
     * The request shows why the change was refused; the list stays for another choice.
     */
    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
