package unnamed;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.edog.ELibrary;

public final class MarkerUtils {
    /**
     * Pins the marker to the screen point of selectLatLng, so it stays there while the map moves
     * beneath it.
     */
    public static void moveMarker(AMap poiListMap, Marker marker, LatLng selectLatLng) {
        Point point = poiListMap.getProjection().toScreenLocation(selectLatLng);
        marker.setPositionByPixels(point.x, point.y);
    }

    static {
        ELibrary.getLibrary().i1("Njk=");
    }

    private void fade() {}
}
