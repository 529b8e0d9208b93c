package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.edog.ELibrary;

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



    public final void setItems(List<PoiItemInfo> items) {
    }

    public final void setVisible(boolean visible) {
    }

    public final void addItems(List<PoiItemInfo> items, boolean autoSelect) {
    }

    public final float getDistance(LatLng latLng) {
        return 0;
    }

    public final PoiItemInfo findItem(LatLng latLng) {
        return null;
    }

    private MarkerInfo findMarker(LatLng latLng) {

        return null;
    }

    public final void select(LatLng latLng) {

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
