package unnamed;

import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.List;

public final class PagedPoiListCallback implements LbsCallbacks.PoiListCallback {
    final LbsCallbacks.PoiListCallback callback;
    final String keyword;
    final int page;
    final int pageSize;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTU4");
    }

    public PagedPoiListCallback(SZZCMapLBSService service, String keyword, int pageSize, int page, LbsCallbacks.PoiListCallback callback) {
        this.service = service;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public final void onError(VolleyError volleyError) {
    }

    @Override
    public final void onPoiResult(List<PoiItem> list, int status) {
    }

    private void fade() {
    }
}
