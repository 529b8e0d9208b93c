package unnamed;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.edog.ELibrary;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

public final class PoiItemSearchAdapter implements PoiSearch.OnPoiSearchListener {
    final LbsCallbacks.PoiItemCallback callback;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTY0");
    }

    public PoiItemSearchAdapter(SZZCMapLBSService service, LbsCallbacks.PoiItemCallback callback) {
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
