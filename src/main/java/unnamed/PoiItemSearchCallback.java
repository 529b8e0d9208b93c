/*
 * Wraps a PoiItemCallback around an AMap search at a point. A network error or a non-zero status
 * counts as an AMAP engine error, and the point is looked up again through accessReverseGeocodeLbs
 * with the same radius; that answer goes straight to the wrapped callback. A status 0 answer
 * clears the error count and is passed on with its sub-place list.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.List;

public final class PoiItemSearchCallback implements PoiCallbacks.PoiItemCallback {
    final PoiCallbacks.PoiItemCallback callback;
    final LatLng location;
    final int radius;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTYz");
    }

    public PoiItemSearchCallback(SZZCMapLBSService service, LatLng location, int radius, PoiCallbacks.PoiItemCallback callback) {
        this.service = service;
        this.location = location;
        this.radius = radius;
        this.callback = callback;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        SZZCMapLBSService.onEngineError(service, SZZCMapLBSService.EngineType.AMAP, volleyError);
        SZZCMapLBSService.accessReverseGeocodeLbs(service, location.longitude, location.latitude, radius, callback);
    }

    @Override
    public final void onItemResult(PoiItem poiItem, List<PoiItemInfo> list, int status) {
        // A failed AMap search counts against AMap and is asked again of the LBS server.
        if (status != 0) {
            // This path has no VolleyError, so null is recorded; onError passes the real one.
            SZZCMapLBSService.onEngineError(service, SZZCMapLBSService.EngineType.AMAP, null);
            SZZCMapLBSService.accessReverseGeocodeLbs(service, location.longitude, location.latitude, radius, callback);
            return;
        }
        SZZCMapLBSService.clearErrorCount(service);
        callback.onItemResult(poiItem, list, status);
    }

    private void fade() {
    }
}
