/*
 * The reverse of the SZZC wrappers: wraps a PoiListCallback around an AMap keyword search. A
 * network error or a non-zero status counts as an AMAP engine error and repeats the search, for
 * the same page, through accessSearchKeywordLbs. A status 0 list clears the error count before the
 * caller sees it.
 */
package unnamed;

import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.List;

public final class PagedPoiListCallback implements PoiCallbacks.PoiListCallback {
    final PoiCallbacks.PoiListCallback callback;
    final String keyword;
    final int page;
    final int pageSize;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTU4");
    }

    public PagedPoiListCallback(SZZCMapLBSService service, String keyword, int pageSize, int page, PoiCallbacks.PoiListCallback callback) {
        this.service = service;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        SZZCMapLBSService.onEngineError(service, SZZCMapLBSService.EngineType.AMAP, volleyError);
        // This wrapper is not handed on, so the LBS answer goes straight to the wrapped callback
        // and never comes back here.
        SZZCMapLBSService.accessSearchKeywordLbs(service, keyword, pageSize, page, callback);
    }

    @Override
    public final void onPoiResult(List<PoiItem> list, int status) {
        if (status != 0) {
            SZZCMapLBSService.onEngineError(service, SZZCMapLBSService.EngineType.AMAP, null);
            SZZCMapLBSService.accessSearchKeywordLbs(service, keyword, pageSize, page, callback);
            return;
        }
        SZZCMapLBSService.clearErrorCount(service);
        callback.onPoiResult(list, status);
    }

    private void fade() {
    }
}
