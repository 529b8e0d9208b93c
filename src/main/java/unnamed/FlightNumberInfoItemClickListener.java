package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.FlightNumberInfoFragment;

/**
 * Handles item clicks in the flight number list and holds the fragment it acts on.
 */
public final class FlightNumberInfoItemClickListener implements AdapterView.OnItemClickListener {
    final FlightNumberInfoFragment fragment;

    static {
        ELibrary.getLibrary().i1("MjkzNA==");
    }

    public FlightNumberInfoItemClickListener(FlightNumberInfoFragment aFragment) {
        fragment = aFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    private void fade() {

    }
}
