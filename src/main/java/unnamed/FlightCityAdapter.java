package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.FlightCityInfo;

import java.util.ArrayList;

public final class FlightCityAdapter extends ArrayAdapter<FlightCityInfo> {
    private Context context;

    static {
        ELibrary.getLibrary().i1("MjkzMw==");
    }

    public FlightCityAdapter(Context context) {
        // A resource id of 0 works only because getView is overridden; ArrayAdapter's own row
        // inflation would need a real layout.
        super(context, 0);
        this.context = context;
    }

    /**
     * Takes the new city list for the adapter.
     */
    public void updateCities(ArrayList<FlightCityInfo> cities) {

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return null;
    }

    private void fade() {

    }
}
