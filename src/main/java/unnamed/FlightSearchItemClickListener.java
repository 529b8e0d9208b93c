/*
 * Item-click listener for FlightSearchActivity's history list. It reads the tapped entry from the
 * activity's historyAdapter as a flight number string.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.FlightSearchActivity;

public final class FlightSearchItemClickListener implements AdapterView.OnItemClickListener {
    final FlightSearchActivity activity;

    static {
        ELibrary.getLibrary().i1("MjkzNQ==");
    }

    public FlightSearchItemClickListener(FlightSearchActivity anActivity) {
        activity = anActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A number from the history is put in the field and searched again.
        String number = activity.historyAdapter.getItem(position);
        // The field is filled before searching so that it shows the number in use. Unlike typed
        // input, the stored number is passed untrimmed.
        FlightSearchActivity.getFlightNumEdit(activity).setText(number);
        FlightSearchActivity.searchFlight(activity, number);
    }

    private void fade() {

    }
}
