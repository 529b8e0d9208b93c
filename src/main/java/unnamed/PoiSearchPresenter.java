package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.szmapserver.SZZCMapLBSService;

import java.util.List;

/**
 * Presenter for POI search. Each nested listener binds one request's inputs to its result, which
 * arrives later.
 */
public class PoiSearchPresenter<V extends MvpView> extends BasePresenter<V> {
    protected SZZCMapLBSService searchService;
    private boolean firstRequest = true;
    public long lastSearchTime = 0L;
    private String cityId = "";
    public BroadcastReceiver locationReceiver = new LocationChangeReceiver(this);
    /**
     * Field initializers run after super(context) and before the constructor body, so app is
     * already set when the constructor passes it to joinPoiTypes.
     */
    public PilotApp app = PilotApp.getCurrentApp();

    public PoiSearchPresenter(Context context) {
        super(context);
        // Called only for its side effect; the returned instance is not kept.
        PoiTypeProvider.getInstance();
        String poiTypes = PoiTypeProvider.joinPoiTypes(app);
        // An empty join leaves cityId at its initial value.
        if (!TextUtils.isEmpty(poiTypes)) {
            this.cityId = poiTypes;
        }
    }

    public final void selectAddress(String poiId, boolean fromUser, String name, String address) {
    }

    public void onListError(VolleyError error, long time) {
    }

    public void onListResult(List<PoiItem> poiItems, final int totalCount, final long time) {
    }

    public void onNearbyError(VolleyError error, long time) {
    }

    public void onNearbyResult(LatLng latLng, boolean fromUser, List<PoiItem> poiItems, final List<PoiItemInfo> infos, final int totalCount, final long time) {
    }

    public void onPoiResult(PoiItem poi, List<PoiItemInfo> nearbyPois, final int totalCount, final long time, LatLng target, boolean autoSelect) {
    }

    public void onSearchError(VolleyError error, final long time) {
    }

    public final void onSearchStart() {
    }

    protected final void onLocationChanged(LatLng latLng) {
    }

    public final void searchPoi(String keyword, int pageNum, int pageSize, String cityCode) {
    }

    public final String getPoiTypes() {
        return null;
    }

    public final void searchNearby(LatLng latLng, String keyword) {
    }

static { ELibrary.getLibrary().i1("MTA1OA=="); }

    private void fade() {
    }

    final class PoiDetailSearchListener implements PoiCallbacks.PoiItemCallback {
        private boolean forceRefresh;
        private long time;
        private LatLng latLng;

        /**
         * Captures position, time and refresh flag when the request is made, because the result
         * only arrives later through onItemResult or onError.
         */
        public PoiDetailSearchListener(LatLng latLng, long time, boolean forceRefresh) {
            this.latLng = latLng;
            this.time = time;
            this.forceRefresh = forceRefresh;
        }

        @Override
        public final void onError(VolleyError error) {
        }

        @Override
        public final void onItemResult(PoiItem item, List<PoiItemInfo> nearbyPois, int totalCount) {
        }

static { ELibrary.getLibrary().i1("MTA1Nw=="); }

        private void fade() {
        }
    }

    final class PoiListSearchListener implements PoiCallbacks.PoiListCallback {
        private long time;

        /**
         * Keeps the request time for use when onPoiResult or onError fires.
         */
        public PoiListSearchListener(long time) {
            this.time = time;
        }

        @Override
        public final void onError(VolleyError error) {
        }

        @Override
        public final void onPoiResult(List<PoiItem> list, int totalCount) {
        }

static { ELibrary.getLibrary().i1("MTA1NQ=="); }

        private void fade() {
        }
    }

    final class PoiSearchListener implements PoiCallbacks.SearchCallback {
        private boolean searchStarted;
        private long time;
        private LatLng latLng;

        public PoiSearchListener(LatLng latLng, long time) {
            this.time = time;
            this.latLng = latLng;
            // Marked as started as soon as the listener is built, before any callback arrives.
            this.searchStarted = true;
        }

        @Override
        public final void onError(VolleyError error) {
        }

        @Override
        public final void onPoiResult(List<PoiItem> list, List<PoiItemInfo> infos, int totalCount) {
        }

static { ELibrary.getLibrary().i1("MTA1Ng=="); }

        private void fade() {
        }
    }

}
