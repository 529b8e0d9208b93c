/*
 * Passes each network failure of a paged LBS request unchanged to the PoiListCallback's onError;
 * wrappers such as NearbyPoiListCallback or PagedPoiListCallback then record an engine error and
 * retry with the other engine.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

public final class LbsPagedErrorListener implements Response.ErrorListener {
    final PoiCallbacks.PoiListCallback callback;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTYw");
    }

    public LbsPagedErrorListener(SZZCMapLBSService service, PoiCallbacks.PoiListCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        callback.onError(volleyError);
    }

    private void fade() {
    }
}
