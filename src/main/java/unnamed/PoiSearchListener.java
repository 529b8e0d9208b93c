/*
 * Adapts Amap's POI search listener to a SearchCallback. Both the list result and the single-item
 * result become a non-null list of PoiItems, passed on with the result code unchanged and no
 * sub-POIs.
 */
package unnamed;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.edog.ELibrary;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图POI搜索监听器 (监听POI搜索结果)
 */
public final class PoiSearchListener implements PoiSearch.OnPoiSearchListener {

    final SZZCMapLBSService mapService;
    final PoiCallbacks.SearchCallback callback;

    static {
        ELibrary.getLibrary().i1("MTcw");
    }

    public PoiSearchListener(SZZCMapLBSService service, PoiCallbacks.SearchCallback callback) {
        this.mapService = service;
        this.callback = callback;
    }

    @Override
    public final void onPoiSearched(PoiResult poiResult, int resultCode) {
        // A null result or a null list becomes an empty list, so the callback can iterate without
        // a check.
        List<PoiItem> pois = poiResult != null && poiResult.getPois() != null ? poiResult.getPois() : new ArrayList<PoiItem>();
        callback.onPoiResult(pois, null, resultCode);
    }

    @Override
    public final void onPoiItemSearched(PoiItem poiItem, int resultCode) {
        List<PoiItem> pois = new ArrayList<PoiItem>();
        // A missing item gives an empty list rather than a list holding null.
        if (poiItem != null) {
            pois.add(poiItem);
        }
        callback.onPoiResult(pois, null, resultCode);
    }

    private void fade() {
    }
}
