/*
 * Adapts AMap's PoiSearch listener to a PoiListCallback, always passing a list and AMap's code
 * unchanged as the status.
 */
package unnamed;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.edog.ELibrary;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.ArrayList;
import java.util.List;

public final class PoiSearchAdapter implements PoiSearch.OnPoiSearchListener {
    final PoiCallbacks.PoiListCallback callback;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTU5");
    }

    public PoiSearchAdapter(SZZCMapLBSService service, PoiCallbacks.PoiListCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onPoiSearched(PoiResult result, int code) {
        // A null result or a null poi list becomes an empty list, so callers never get null; the
        // code is not checked here but left to the callback.
        List<PoiItem> pois = result != null && result.getPois() != null ? result.getPois() : new ArrayList<PoiItem>();
        callback.onPoiResult(pois, code);
    }

    @Override
    public final void onPoiItemSearched(PoiItem item, int code) {
        // A single item becomes a one-element list, or an empty one when the item is null.
        List<PoiItem> pois = new ArrayList<PoiItem>();
        if (item != null) {
            pois.add(item);
        }
        callback.onPoiResult(pois, code);
    }

    private void fade() {
    }
}
