package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

public final class LbsPagedErrorListener implements Response.ErrorListener {
    final LbsCallbacks.PoiListCallback callback;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTYw");
    }

    public LbsPagedErrorListener(SZZCMapLBSService service, LbsCallbacks.PoiListCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }

    private void fade() {
    }
}
