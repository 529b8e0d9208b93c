/*
 * Section-change listener for the sticky-header city list. onSectionChanged ignores the section
 * index it is given, so a change of section has no effect here.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectCityActivity;
import com.ixratia.ucar.third.stickylistheaders.StickyListHeadersListView;

public final class CityListSectionListener implements StickyListHeadersListView.OnSectionChangedListener {
    static {
        ELibrary.getLibrary().i1("MzIzMQ==");
    }

    final SelectCityActivity activity;

    public CityListSectionListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSectionChanged(int section) {
    }

    private void fade() {
    }
}
