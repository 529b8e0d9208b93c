/*
 * Groups the callback interfaces of the POI searches: one for a single item with its sub-POIs, one
 * for lists with sub-POIs, one for plain lists and one for an address string. In the listeners
 * shown here, an errorCode of 0 means success.
 */
package unnamed;

import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;

import java.util.List;

/**
 * POI搜索回调接口
 */
public final class PoiCallbacks {

    static {
        ELibrary.getLibrary().i1("MTcx");
    }

    private void fade() {
    }

    public interface PoiItemCallback {
        void onItemResult(PoiItem item, List<PoiItemInfo> items, int errorCode);
        void onError(VolleyError error);
    }

    public interface SearchCallback {
        /**
         * PoiSearchListener always passes null for items.
         */
        void onPoiResult(List<PoiItem> poiItems, List<PoiItemInfo> items, int errorCode);
        void onError(VolleyError error);
    }

    public interface PoiListCallback {
        void onPoiResult(List<PoiItem> poiItems, int errorCode);
        void onError(VolleyError error);
    }

    public interface StringCallback {
        void onResult(String address);
    }
}
