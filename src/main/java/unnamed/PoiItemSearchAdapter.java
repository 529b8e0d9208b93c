/*
 * Adapts AMap's PoiSearch listener to a PoiItemCallback, reporting one item, no sub-place list,
 * and AMap's code unchanged as the status.
 */
package unnamed;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.edog.ELibrary;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

public final class PoiItemSearchAdapter implements PoiSearch.OnPoiSearchListener {
    final PoiCallbacks.PoiItemCallback callback;
    final SZZCMapLBSService service;

    static {
        ELibrary.getLibrary().i1("MTY0");
    }

    public PoiItemSearchAdapter(SZZCMapLBSService service, PoiCallbacks.PoiItemCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onPoiSearched(PoiResult result, int code) {
        // The nearest place is the one at the point; AMap gives no sub-places.
        PoiItem item = null;
        // Only code 0 with a non-empty list yields an item; every other case sends null, and an
        // empty result with code 0 gives a null item with status 0.
        if (code == 0 && result != null && result.getPois() != null && result.getPois().size() > 0) {
            item = result.getPois().get(0);
        }
        callback.onItemResult(item, null, code);
    }

    @Override
    public final void onPoiItemSearched(PoiItem item, int code) {
        // A single-item search is forwarded as it came, so the item may be null.
        callback.onItemResult(item, null, code);
    }

    private void fade() {
    }
}
