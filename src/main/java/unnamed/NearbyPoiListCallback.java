/*
 * Wraps a PoiListCallback around an SZZC city search. A network error or a non-zero status counts
 * as an SZZC engine error, and the keyword is searched again in the city through
 * accessSearchPoiInCity, whose answer goes straight to the wrapped callback. A status 0 list
 * clears the error count and is passed on.
 */
package unnamed;

import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.List;

public final class NearbyPoiListCallback implements PoiCallbacks.PoiListCallback {
    final PoiCallbacks.PoiListCallback callback;
    final String city;
    final String keyword;
    final int page;
    final int pageSize;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTU3");
    }

    public NearbyPoiListCallback(SZZCMapLBSService service, String keyword, int pageSize, int page, String city, PoiCallbacks.PoiListCallback callback) {
        this.service = service;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.page = page;
        this.city = city;
        this.callback = callback;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        SZZCMapLBSService.onEngineError(service, SZZCMapLBSService.EngineType.SZZC, volleyError);
        // The error is recorded before the retry is issued, so the engine's count already includes
        // this failure when the AMap search starts.
        SZZCMapLBSService.accessSearchPoiInCity(service, keyword, pageSize, city, callback);
    }

    @Override
    public final void onPoiResult(List<PoiItem> list, int status) {
        if (status != 0) {
            SZZCMapLBSService.onEngineError(service, SZZCMapLBSService.EngineType.SZZC, null);
            SZZCMapLBSService.accessSearchPoiInCity(service, keyword, pageSize, city, callback);
            return;
        }
        SZZCMapLBSService.clearErrorCount(service);
        callback.onPoiResult(list, status);
    }

    private void fade() {
    }
}
