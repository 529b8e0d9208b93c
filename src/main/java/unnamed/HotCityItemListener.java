/*
 * Connects a hot-city tap to the city screen. The chosen City is wrapped in a BaseCityInfo and the
 * screen finishes with it as its result, the same way a tap on a list row does.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectCityActivity;
import com.lorvalix.base.mode.BaseCityInfo;

public final class HotCityItemListener implements HotCityAdapter.OnCitySelectedListener {
    static {
        ELibrary.getLibrary().i1("MzIzMw==");
    }

    final SelectCityActivity activity;

    public HotCityItemListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCitySelected(City city) {
        activity.finishWithResult(new BaseCityInfo(city));
    }

    private void fade() {
    }
}
