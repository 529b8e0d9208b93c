package unnamed;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.List;

public final class PoiItemSearchCallback implements LbsCallbacks.PoiItemCallback {
    final LbsCallbacks.PoiItemCallback callback;
    final LatLng location;
    final int radius;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTYz");
    }

    public PoiItemSearchCallback(SZZCMapLBSService service, LatLng location, int radius, LbsCallbacks.PoiItemCallback callback) {
        this.service = service;
        this.location = location;
        this.radius = radius;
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
