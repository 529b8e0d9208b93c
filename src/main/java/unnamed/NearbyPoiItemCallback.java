package unnamed;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.List;

public final class NearbyPoiItemCallback implements LbsCallbacks.PoiItemCallback {
    final LbsCallbacks.PoiItemCallback callback;
    final String keyword;
    final LatLng location;
    final int radius;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTUx");
    }

    public NearbyPoiItemCallback(SZZCMapLBSService service, LatLng location, int radius, String keyword, LbsCallbacks.PoiItemCallback callback) {
        this.service = service;
        this.location = location;
        this.radius = radius;
        this.keyword = keyword;
        this.callback = callback;
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }

    @Override
    public final void onItemResult(PoiItem poiItem, List<PoiItemInfo> list, int status) {
    }

    private void fade() {
    }
}
