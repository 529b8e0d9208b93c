package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import java.util.ArrayList;
import java.util.List;

public final class MarkerManager {


    public List<PoiItemInfo> items = new ArrayList<PoiItemInfo>();

    private List<Marker> markers = new ArrayList<Marker>();

    private Context context;
    public boolean visible = true;
    private AMap map;
    private LayoutInflater inflater;

    static {
        ELibrary.getLibrary().i1("NzI=");
    }

    public MarkerManager(Context context) {
        this.context = context;
    }

    public MarkerManager(AMap aMap, Context context) {
        this.map = aMap;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    /**
     * The recommended pick-up points on the map become items: the markers of the ones before go,
     * and each item gets a dot at its point (shown while the points are visible).
     */
    public final void setItems(List<PoiItemInfo> items) {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        this.items = items != null ? items : new ArrayList<PoiItemInfo>();
        addMarkers(this.items);
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        for (Marker marker : markers) {
            marker.setVisible(visible);
        }
    }

    /**
     * More points join the ones on the map; with autoSelect the one nearest the map's centre is
     * selected.
     */
    public final void addItems(List<PoiItemInfo> items, boolean autoSelect) {
        if (items == null) {
            return;
        }
        this.items.addAll(items);
        addMarkers(items);
        if (autoSelect && map != null && map.getCameraPosition() != null) {
            select(map.getCameraPosition().target);
        }
    }

    private void addMarkers(List<PoiItemInfo> newItems) {
        if (map == null) {
            return;
        }
        for (PoiItemInfo item : newItems) {
            markers.add(map.addMarker(new MarkerOptions().position(new LatLng(item.latitude, item.longitude)).anchor(0.5F, 0.5F)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.dispatch_dot_normal)).title(item.name).visible(visible)));
        }
    }

    /**
     * How far, in metres, the nearest point lies from latLng; -1 without points.
     */
    public final float getDistance(LatLng latLng) {
        return findMarker(latLng).minDistance;
    }

    /**
     * The point nearest latLng, or null without points.
     */
    public final PoiItemInfo findItem(LatLng latLng) {
        return findMarker(latLng).item;
    }

    private MarkerInfo findMarker(LatLng latLng) {
        MarkerInfo nearest = new MarkerInfo();
        for (PoiItemInfo item : items) {
            float distance = AMapUtils.calculateLineDistance(latLng, new LatLng(item.latitude, item.longitude));
            if (nearest.minDistance == -1 || distance < nearest.minDistance) {
                nearest.item = item;
                nearest.minDistance = distance;
            }
        }
        return nearest;
    }

    /**
     * The dot of the point nearest latLng is shown selected, the others plain.
     */
    public final void select(LatLng latLng) {
        PoiItemInfo selected = findItem(latLng);
        for (int i = 0; i < markers.size() && i < items.size(); i++) {
            markers.get(i).setIcon(BitmapDescriptorFactory.fromResource(items.get(i) == selected ? R.drawable.dispatch_dot_selected : R.drawable.dispatch_dot_normal));
        }
    }

    public final int getGridIndex(double latNumber, double lngNumber) {
        return 0;
    }

    private void fade() {
    }

    final class MarkerInfo {

        PoiItemInfo item;
        float minDistance = -1;

        static {
            ELibrary.getLibrary().i1("NzE=");
        }

        private MarkerInfo() {
        }

        private void fade() {
        }
    }
}
