/*
 * Finishes the city screen with the tapped list city as its result, wrapped in a BaseCityInfo.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectCityActivity;
import com.lorvalix.base.mode.BaseCityInfo;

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
        // The hot-city grid is the list's header view; its rows are not cities.
        Object item = adapterView.getItemAtPosition(position);
        // Items that are not a City, including a null item, fail instanceof and are ignored, so
        // the screen stays open.
        if (item instanceof City) {
            activity.finishWithResult(new BaseCityInfo((City) item));
        }
    }

    private void fade() {
    }
}
