package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectCityActivity;

/**
 * Row click handler for the city list; receives the clicked position and its id.
 */
public final class CityItemClickListener implements AdapterView.OnItemClickListener {
    static {
        ELibrary.getLibrary().i1("MzIzMg==");
    }

    final SelectCityActivity activity;

    public CityItemClickListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    private void fade() {
    }
}
