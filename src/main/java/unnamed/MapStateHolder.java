/*
 * One instance, created when the class loads and reached through getInstance, keeps the map's
 * city, zoom, tilt and centre in public fields shared by every caller; they stay null or 0 until
 * written.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.singledex.SingleDex;

public final class MapStateHolder {
    private static MapStateHolder instance = new MapStateHolder();
    public BaseCityInfo cityInfo;
    public float zoomLevel;
    public float tiltLevel;
    public LatLng latLng;

    private MapStateHolder() {
    }

    public static MapStateHolder getInstance() {
        return instance;
    }
private void fade() { System.out.println(SingleDex.class); }

}
