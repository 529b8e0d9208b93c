/*
 * Marker click listener for the home map that returns false for every marker, leaving each click
 * unconsumed by this listener.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.edog.ELibrary;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;

public final class MapMarkerClickListener implements AMap.OnMarkerClickListener {
    final HomePageFragLocationPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTAyNA==");
    }

    public MapMarkerClickListener(HomePageFragLocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        return false;
    }

    private void fade() {}
}
