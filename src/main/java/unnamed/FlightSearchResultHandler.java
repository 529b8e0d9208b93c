/*
 * Returns the flight leg chosen in a search to the calling screen as an OK activity result, then
 * closes the search screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.FlightSearchActivity;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;

public final class FlightSearchResultHandler implements ValueCallback {
    static {
        ELibrary.getLibrary().i1("MzIxMw==");
    }

    final FlightSearchActivity activity;

    FlightSearchResultHandler(FlightSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The leg chosen goes back to the order screen as "flight_info".
     */
    @Override
    public final void onResult(Object result) {
        // The result must be a FlightCityInfo. Any other type throws ClassCastException before a
        // result is set or the screen closes.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("flight_info", (FlightCityInfo) result));
        activity.hideInputMethod();
        activity.finish();
    }

    private void fade() {
    }
}
