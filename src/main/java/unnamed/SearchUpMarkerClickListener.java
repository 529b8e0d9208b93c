/*
 * Marker click listener for the address search screen that returns false, so the click is not
 * reported as consumed and the map's own handling of the marker tap still runs.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.edog.ELibrary;
import com.lorvalix.order.activity.SearchUpAddressActivity;

public final class SearchUpMarkerClickListener implements AMap.OnMarkerClickListener {
    final SearchUpAddressActivity activity;

    public SearchUpMarkerClickListener(SearchUpAddressActivity activity) {
        this.activity = activity;
    }

    @Override public final boolean onMarkerClick(Marker marker) {
        return false;
    }

static { ELibrary.getLibrary().i1("MTA2OA=="); }

    private void fade() {
    }
}
