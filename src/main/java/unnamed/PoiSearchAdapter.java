package unnamed;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.edog.ELibrary;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

public final class PoiSearchAdapter implements PoiSearch.OnPoiSearchListener {
    final LbsCallbacks.PoiListCallback callback;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTU5");
    }

    public PoiSearchAdapter(SZZCMapLBSService service, LbsCallbacks.PoiListCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onPoiSearched(PoiResult result, int code) {
    }

    @Override
    public final void onPoiItemSearched(PoiItem item, int code) {
    }

    private void fade() {
    }
}
