package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.mode.FavoritesAddressItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro: poi搜索
 */
public final class PoiSearchPresenter2<V extends PoiSearchView> extends AddressSearchPresenter<V> {

    /**
     * Private, so only this presenter reads or changes the keyword.
     */
    private String keyword;

    static {
        ELibrary.getLibrary().i1("MTE4OA==");
    }

    public PoiSearchPresenter2(Activity context) {
        super(context);
    }

    @Override
    public final void onSearchStart() {
    }

    @Override
    protected final void onSearchEnd() {
    }

    private boolean isValidPoi(PoiItem poiItem, boolean isInternational) {
        return false;
    }

    private void addPoiItems(ArrayList<FavoritesAddressItem> favoritesAddressItems, List<PoiItemInfo> poiItemInfos, PoiItem poiItem, boolean isInternational) {
    }

    /**
     * Static, so it can be called without a presenter instance.
     */
    public static void trackEvent(String poiName, String cityName, boolean b) {
    }

    @Override
    protected final void onRestoreAddress(Bundle localAddressBundle, FavoritesAddressItem item) {
    }

    /**
     * Latitude comes first, then longitude; both are plain doubles, so swapping them still
     * compiles.
     */
    public final void onLocationChanged(double lat, double lon) {
    }

    @Override
    protected final void onNearbyResult(LatLng latLng, boolean isInternational, List<PoiItem> poiItems, List<PoiItemInfo> poiItemInfos, int pageCount, long addressId) {
    }

    @Override
    protected final void onNearbyError(VolleyError volleyError, long addressId) {
    }

    /**
     * The first list parameter is named favoriteList but is declared as PoiItem, the same type
     * onNearbyResult receives.
     */
    @Override
    protected final ArrayList<FavoritesAddressItem> buildAddressListWithLocation(List<PoiItem> favoriteList, boolean isFirstPage, LatLng myLatLng, List<PoiItemInfo> poiItemInfos, boolean b) {
        return null;
    }

    public final void refreshList() {
    }

    @Override
    protected final void refreshAddressList() {
    }

    private void fade() {}
}
