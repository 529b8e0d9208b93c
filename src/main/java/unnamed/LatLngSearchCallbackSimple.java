/*
 * Wraps a caller's SearchCallback for an Amap nearby search by coordinates without a query. A
 * success clears the error count and forwards the results. A non-zero code or a network error
 * records an AMAP engine error and repeats the search on the LBS server, whose results go straight
 * to the caller.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.List;

/**
 * 按坐标的POI搜索回调 (不带查询条件)
 */
public final class LatLngSearchCallbackSimple implements PoiCallbacks.SearchCallback {

    final SZZCMapLBSService mapService;
    final LatLng location;
    final PoiCallbacks.SearchCallback searchCallback;

    static {
        ELibrary.getLibrary().i1("MTY5");
    }

    public LatLngSearchCallbackSimple(SZZCMapLBSService service, LatLng location,
                                      PoiCallbacks.SearchCallback callback) {
        this.mapService = service;
        this.location = location;
        this.searchCallback = callback;
    }

    @Override
    public final void onPoiResult(List<PoiItem> poiItems,
                                  List<PoiItemInfo> subPoiItems,
                                  int errorCode) {
        if (errorCode != 0) {
            SZZCMapLBSService.onEngineError(mapService, SZZCMapLBSService.EngineType.AMAP, null);
            // The fallback here runs the other way from LatLngSearchCallback, from Amap to LBS,
            // and passes null where that one passes a query.
            SZZCMapLBSService.accessSearchNearbyLbs(mapService, location.longitude, location.latitude, null, searchCallback);
            return;
        }
        SZZCMapLBSService.clearErrorCount(mapService);
        searchCallback.onPoiResult(poiItems, subPoiItems, errorCode);
    }

    @Override
    public final void onError(VolleyError error) {
        SZZCMapLBSService.onEngineError(mapService, SZZCMapLBSService.EngineType.AMAP, error);
        SZZCMapLBSService.accessSearchNearbyLbs(mapService, location.longitude, location.latitude, null, searchCallback);
    }

    private void fade() {
    }
}
