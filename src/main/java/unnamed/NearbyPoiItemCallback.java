/*
 * Wraps a PoiItemCallback around a nearby search sent to the SZZC engine and falls back to AMap
 * when it fails. A network error or a non-zero status is recorded as an SZZC engine error, and the
 * same point and keyword are searched again through accessSearchPoiAroundAmap. A status 0 result
 * clears the error count and reaches the caller unchanged.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.List;

public final class NearbyPoiItemCallback implements PoiCallbacks.PoiItemCallback {
    final PoiCallbacks.PoiItemCallback callback;
    final String keyword;
    final LatLng location;
    final int radius;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTUx");
    }

    public NearbyPoiItemCallback(SZZCMapLBSService service, LatLng location, int radius, String keyword, PoiCallbacks.PoiItemCallback callback) {
        this.service = service;
        this.location = location;
        this.radius = radius;
        this.keyword = keyword;
        this.callback = callback;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        SZZCMapLBSService.onEngineError(service, SZZCMapLBSService.EngineType.SZZC, volleyError);
        // The inner callback, not this wrapper, gets the AMap answer, so a second failure reaches
        // the caller instead of starting another retry.
        SZZCMapLBSService.accessSearchPoiAroundAmap(service, location.longitude, location.latitude, keyword, callback);
    }

    @Override
    public final void onItemResult(PoiItem poiItem, List<PoiItemInfo> list, int status) {
        // A reply the LBS server could not answer counts against it and is asked again of AMap.
        if (status != 0) {
            // Unlike onError, this path has no VolleyError, so null is recorded.
            SZZCMapLBSService.onEngineError(service, SZZCMapLBSService.EngineType.SZZC, null);
            SZZCMapLBSService.accessSearchPoiAroundAmap(service, location.longitude, location.latitude, keyword, callback);
            return;
        }
        SZZCMapLBSService.clearErrorCount(service);
        callback.onItemResult(poiItem, list, status);
    }

    private void fade() {
    }
}
