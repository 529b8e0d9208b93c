package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

public final class LbsItemErrorListener implements Response.ErrorListener {
    final LbsCallbacks.PoiItemCallback callback;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTY1");
    }

    public LbsItemErrorListener(SZZCMapLBSService service, LbsCallbacks.PoiItemCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }

    private void fade() {
    }
}
