/*
 * Handles a letter picked on the right-side fast index of the city screen. The letter is first
 * shown in headerView, and then the activity scrolls its city list to that letter's section.
 */
package unnamed;

import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectCityActivity;
import com.lorvalix.base.view.RightFastIndexView;

public final class CityIndexListener implements RightFastIndexView.OnIndexSelectedListener {
    static {
        ELibrary.getLibrary().i1("MzIzMA==");
    }

    final TextView headerView;
    final SelectCityActivity activity;

    public CityIndexListener(SelectCityActivity activity, TextView headerView) {
        this.activity = activity;
        this.headerView = headerView;
    }

    @Override
    public final void onIndexSelected(String text) {
        headerView.setText(text);
        SelectCityActivity.scrollToSection(activity, text);
    }

    private void fade() {
    }
}
