/*
 * Passes each network failure of an LBS item request unchanged to the PoiItemCallback's onError;
 * wrappers such as NearbyPoiItemCallback then record an engine error and retry with the other
 * engine.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

public final class LbsItemErrorListener implements Response.ErrorListener {
    final PoiCallbacks.PoiItemCallback callback;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTY1");
    }

    public LbsItemErrorListener(SZZCMapLBSService service, PoiCallbacks.PoiItemCallback callback) {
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
