package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.edog.ELibrary;

public final class MarkerUtils {
    public static void moveMarker(AMap poiListMap, Marker marker, LatLng selectLatLng) {
    }

    static {
        ELibrary.getLibrary().i1("Njk=");
    }

    private void fade() {}
}
