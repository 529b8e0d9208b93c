/*
 * Wraps a caller's SearchCallback for a nearby search by coordinates on the SZZC engine. A success
 * clears the service's error count and passes the results through. A non-zero code or a network
 * error records an SZZC engine error and repeats the same search through Amap. The fallback's
 * results go straight to the caller's callback, so this wrapper takes part only once.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.List;

/**
 * 按坐标的POI搜索回调
 */
public final class LatLngSearchCallback implements PoiCallbacks.SearchCallback {

    final SZZCMapLBSService mapService;
    final LatLng location;
    final String query;
    final PoiCallbacks.SearchCallback searchCallback;

    static {
        ELibrary.getLibrary().i1("MTY4");
    }

    public LatLngSearchCallback(SZZCMapLBSService service, LatLng location,
                                String query, PoiCallbacks.SearchCallback callback) {
        this.mapService = service;
        this.location = location;
        this.query = query;
        this.searchCallback = callback;
    }

    @Override
    public final void onPoiResult(List<PoiItem> poiItems,
                                  List<PoiItemInfo> subPoiItems,
                                  int errorCode) {
        if (errorCode != 0) {
            SZZCMapLBSService.onEngineError(mapService, SZZCMapLBSService.EngineType.SZZC, null);
            // The fallback passes longitude before latitude, an empty string, the service's
            // current search radius and the original query.
            SZZCMapLBSService.accessSearchPoiNearbyAmap(mapService, location.longitude, location.latitude, "",
                    SZZCMapLBSService.getSearchRadius(mapService), query, searchCallback);
            return;
        }
        SZZCMapLBSService.clearErrorCount(mapService);
        searchCallback.onPoiResult(poiItems, subPoiItems, errorCode);
    }

    @Override
    public final void onError(VolleyError error) {
        // This is the same fallback as for a non-zero code, except that the error itself is handed
        // to onEngineError.
        SZZCMapLBSService.onEngineError(mapService, SZZCMapLBSService.EngineType.SZZC, error);
        SZZCMapLBSService.accessSearchPoiNearbyAmap(mapService, location.longitude, location.latitude, "",
                SZZCMapLBSService.getSearchRadius(mapService), query, searchCallback);
    }

    private void fade() {
    }
}
