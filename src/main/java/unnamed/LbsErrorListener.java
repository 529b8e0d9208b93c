/*
 * Passes each network failure of an LBS search request unchanged to the SearchCallback's onError;
 * any retry, logging or error counting after a failure is left to that callback.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

public final class LbsErrorListener implements Response.ErrorListener {
    final PoiCallbacks.SearchCallback callback;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTUy");
    }

    public LbsErrorListener(SZZCMapLBSService service, PoiCallbacks.SearchCallback callback) {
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
