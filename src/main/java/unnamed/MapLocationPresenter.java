/*
 * Holds map-centring state for a city view: a centre marker, a target point, a marker helper and
 * several mode flags. Static helpers decide whether a new fix differs enough from an old one,
 * judged by distance, elapsed time or exact equality.
 */
package unnamed;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.lorvalix.singledex.SingleDex;

public final class MapLocationPresenter <V extends CityView> extends BasePresenter<V> {

    public static long lastLocateTime = 0;;
    public Marker centerMarker;
    public LatLng targetLatLng;
    public MarkerUtils markerHelper = new MarkerUtils();

    public boolean cameraMoving;
    public boolean followingUser;
    public boolean markerVisible;
    public boolean hasTarget;

    public boolean locating;

    public MapLocationPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * A null starting point always counts as far. Otherwise only a straight-line distance over 200
     * metres does, so exactly 200 is not far.
     */
    public static boolean isFarFrom(LatLng from, LatLng to) {
        if (from == null) {
            return true;
        }

        if (from != null) {
            double dist = AMapUtils.calculateLineDistance(from, to);
            if (dist > 200.0F) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stale means more than 300000 ms (five minutes) apart in either direction, and only when
     * checkTime is positive, so an initial lastLocateTime of 0 never counts as stale.
     */
    public static boolean isStale(long checkTime, long nowTime) {
        long deltaTime = Math.abs(checkTime - nowTime);
        if (deltaTime > 300000L) {
            if (checkTime > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares both coordinates for exact equality, and neither argument may be null.
     */
    public static boolean isSameLocation(LatLng from, LatLng to) {
        if (from.latitude == to.latitude && from.longitude == to.longitude) {
            return true;
        }
        return false;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
