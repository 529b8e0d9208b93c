/*
 * ArrayAdapter of FlightCityInfo legs. updateCities swaps in a new set of legs, and getView
 * inflates flight_city_item and writes each leg's route and its departure and arrival times into
 * two TextViews.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;

import java.util.ArrayList;

public final class FlightCityAdapter extends ArrayAdapter<FlightCityInfo> {
    private Context context;

    static {
        ELibrary.getLibrary().i1("MjkzMw==");
    }

    public FlightCityAdapter(Context context) {
        // Resource id 0 is passed because getView is overridden and inflates its own layout, so
        // ArrayAdapter's own view creation is never used.
        super(context, 0);
        this.context = context;
    }

    public void updateCities(ArrayList<FlightCityInfo> cities) {
        clear();
        // A null list leaves the adapter empty rather than throwing, since clear has already run.
        if (cities != null) {
            addAll(cities);
        }
        notifyDataSetChanged();
    }

    /**
     * One leg: from where to where, then its take-off and landing times.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled views are reused, but there is no holder, so findViewById runs on every bind.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.flight_city_item, parent, false);
        }
        FlightCityInfo info = getItem(position);
        ((TextView) view.findViewById(R.id.flight_city_route)).setText(info.depCityName + " " + info.depAirport
                + " - " + info.arrCityName + " " + info.arrAirport + info.arrTerminal);
        ((TextView) view.findViewById(R.id.flight_city_time)).setText(info.depDateTime + " - " + info.arrDateTime);
        return view;
    }

    private void fade() {

    }
}
