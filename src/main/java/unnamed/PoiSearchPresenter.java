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
        searchService = SZZCMapLBSService.getInstance();
        String poiTypes = PoiTypeProvider.joinPoiTypes(app);
        // An empty join leaves cityId at its initial value.
        if (!TextUtils.isEmpty(poiTypes)) {
            this.cityId = poiTypes;
        }
    }

    /**
     * Reports how a search went: cost is the time it took as text, code the error code of a
     * failed one, and eventName the event it is reported under.
     */
    public final void selectAddress(String cost, boolean success, String code, String eventName) {
        ClientMonitor.logEvent(mContext, eventName, "remark", "cost:" + cost + " success:" + success + " code:" + code);
    }

    /*
     * The answers of the searches below. A presenter that makes a kind of search takes its
     * answers by overriding these; the others leave them unanswered.
     */
    protected void onListError(VolleyError error, long time) {
    }

    protected void onListResult(List<PoiItem> poiItems, final int totalCount, final long time) {
    }

    protected void onNearbyError(VolleyError error, long time) {
    }

    protected void onNearbyResult(LatLng latLng, boolean fromUser, List<PoiItem> poiItems, final List<PoiItemInfo> infos, final int totalCount, final long time) {
    }

    protected void onPoiResult(PoiItem poi, List<PoiItemInfo> nearbyPois, final int totalCount, final long time, LatLng target, boolean autoSelect) {
    }

    protected void onSearchError(VolleyError error, final long time) {
    }

    /**
     * A search is about to be sent; a presenter that shows its searching overrides this.
     */
    protected void onSearchStart() {
    }

    /**
     * Looks up the place at latLng (reverse geocoding, with the places around it); the answer
     * reaches onPoiResult, or onSearchError. Each lookup is stamped with its start time in
     * lastSearchTime, so an answer to an older one can be told apart.
     */
    protected final void onLocationChanged(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        onSearchStart();
        long time = System.currentTimeMillis();
        lastSearchTime = time;
        searchService.locate(latLng, 1, getPoiTypes(), new PoiDetailSearchListener(latLng, time, firstRequest));
        firstRequest = false;
    }

    /**
     * Places named by keyword in the city of cityCode; the answer reaches onListResult, or
     * onListError. Only the first page is asked for.
     */
    public final void searchPoi(String keyword, int pageNum, int pageSize, String cityCode) {
        onSearchStart();
        long time = System.currentTimeMillis();
        lastSearchTime = time;
        searchService.searchKeyword(keyword, searchService.getCityIdByCode(cityCode), getPoiTypes(), new PoiListSearchListener(time));
    }

    /**
     * The place categories searched, as PoiTypeProvider joined them.
     */
    public final String getPoiTypes() {
        return cityId;
    }

    /**
     * Places around latLng, of the keyword's category when one is given; the answer reaches
     * onNearbyResult, or onNearbyError.
     */
    public final void searchNearby(LatLng latLng, String keyword) {
        onSearchStart();
        long time = System.currentTimeMillis();
        lastSearchTime = time;
        String types = TextUtils.isEmpty(keyword) ? getPoiTypes() : keyword;
        searchService.searchNearbyLbs(latLng.longitude, latLng.latitude, types, new PoiSearchListener(latLng, time));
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
            onSearchError(error, time);
        }

        @Override
        public final void onItemResult(PoiItem item, List<PoiItemInfo> nearbyPois, int totalCount) {
            onPoiResult(item, nearbyPois, totalCount, time, latLng, forceRefresh);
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
            onListError(error, time);
        }

        @Override
        public final void onPoiResult(List<PoiItem> list, int totalCount) {
            onListResult(list, totalCount, time);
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
            onNearbyError(error, time);
        }

        @Override
        public final void onPoiResult(List<PoiItem> list, List<PoiItemInfo> infos, int totalCount) {
            onNearbyResult(latLng, searchStarted, list, infos, totalCount, time);
        }

static { ELibrary.getLibrary().i1("MTA1Ng=="); }

        private void fade() {
        }
    }

}
