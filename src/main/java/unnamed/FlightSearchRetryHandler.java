/*
 * Value callback for the flight search screen's date choice. It stores the picked date in the
 * screen and refreshes how the date is shown.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.FlightSearchActivity;
import java.util.Date;

public final class FlightSearchRetryHandler implements ValueCallback {
    static {
        ELibrary.getLibrary().i1("MzIxNA==");
    }

    final FlightSearchActivity activity;

    public FlightSearchRetryHandler(FlightSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The date picked on the date wheel becomes the flight date.
     */
    @Override
    public final void onResult(Object result) {
        // The date is stored first and the display is then updated from the same value. A result
        // that is not a Date throws on the first cast, so nothing changes.
        FlightSearchActivity.setSelectedDate(activity, (Date) result);
        FlightSearchActivity.updateSelectedDate(activity, (Date) result);
    }

    private void fade() {
    }
}
