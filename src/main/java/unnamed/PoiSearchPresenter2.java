package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.application.PilotApp;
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

    /**
     * A search is on its way: the loading shows.
     */
    @Override
    public final void onSearchStart() {
        setLoading(true);
    }

    @Override
    protected final void onSearchEnd() {
        setLoading(false);
    }

    /**
     * A place worth offering: it has a name and a position (inside China unless isInternational).
     */
    private boolean isValidPoi(PoiItem poiItem, boolean isInternational) {
        if (poiItem == null || TextUtils.isEmpty(poiItem.getTitle()) || poiItem.getLatLonPoint() == null) {
            return false;
        }
        double lat = poiItem.getLatLonPoint().getLatitude();
        double lng = poiItem.getLatLonPoint().getLongitude();
        return isInternational || (lat > 3 && lat < 54 && lng > 73 && lng < 136);
    }

    /**
     * Adds poiItem, when valid, as a row, with the places around it after it.
     */
    private void addPoiItems(ArrayList<FavoritesAddressItem> favoritesAddressItems, List<PoiItemInfo> poiItemInfos, PoiItem poiItem, boolean isInternational) {
        if (isValidPoi(poiItem, isInternational)) {
            ArrayList<PoiItem> one = new ArrayList<PoiItem>();
            one.add(poiItem);
            favoritesAddressItems.addAll(buildAddressList(one, true));
        }
        if (poiItemInfos == null) {
            return;
        }
        for (PoiItemInfo info : poiItemInfos) {
            FavoritesAddressItem item = new FavoritesAddressItem();
            item.address = info.name;
            item.addressDetail = info.address;
            item.lat = String.valueOf(info.latitude);
            item.lon = String.valueOf(info.longitude);
            item.cityName = info.cityName;
            item.cityId = getLocationProvider().cityInfo.cityId;
            item.isTrueLatLng = true;
            favoritesAddressItems.add(item);
        }
    }

    /**
     * Static, so it can be called without a presenter instance. Reports where the pick-up was
     * set (b: on the map rather than from the list).
     */
    public static void trackEvent(String poiName, String cityName, boolean b) {
        ClientMonitor.logEvent(PilotApp.getCurrentApp(), b ? "SCD_dtxz" : "SCD_lbxz", "remark", poiName + "," + cityName);
    }

    @Override
    protected final void onRestoreAddress(Bundle localAddressBundle, FavoritesAddressItem item) {
        if (isViewAttached()) {
            getView().onResult(Activity.RESULT_OK, localAddressBundle);
        }
    }

    /**
     * Latitude comes first, then longitude; both are plain doubles, so swapping them still
     * compiles. The map rests at a new place: the places around it are looked up.
     */
    public final void onLocationChanged(double lat, double lon) {
        getLocationProvider().lat = lat;
        getLocationProvider().longitude = lon;
        onLocationChanged(new LatLng(lat, lon));
    }

    /**
     * The place at the map's centre and the ones around it are listed, and marked on the map.
     */
    @Override
    protected void onPoiResult(PoiItem poi, List<PoiItemInfo> nearbyPois, int totalCount, long time, LatLng target, boolean autoSelect) {
        onNearbyResult(target, false, poi == null ? null : java.util.Collections.singletonList(poi), nearbyPois, totalCount, time);
    }

    @Override
    protected void onSearchError(VolleyError error, long time) {
        onNearbyError(error, time);
    }

    @Override
    protected final void onNearbyResult(LatLng latLng, boolean isInternational, List<PoiItem> poiItems, List<PoiItemInfo> poiItemInfos, int pageCount, long addressId) {
        if (addressId != lastSearchTime) {
            return;
        }
        onSearchEnd();
        if (!isViewAttached()) {
            return;
        }
        getView().setRefreshing(false);
        getView().setListVisible(true);
        getView().showList(buildAddressListWithLocation(poiItems, true, latLng, poiItemInfos, isInternational), isCityChanged());
        getView().showPoiList(poiItemInfos, latLng);
    }

    @Override
    protected final void onNearbyError(VolleyError volleyError, long addressId) {
        onSearchEnd();
        if (isViewAttached()) {
            getView().setRefreshing(true);
            getView().clearPoiList();
        }
    }

    @Override
    protected final ArrayList<FavoritesAddressItem> buildAddressListWithLocation(List<PoiItem> poiItems, boolean isFirstPage, LatLng myLatLng, List<PoiItemInfo> poiItemInfos, boolean b) {
        ArrayList<FavoritesAddressItem> items = new ArrayList<FavoritesAddressItem>();
        if (poiItems != null) {
            for (int i = 0; i < poiItems.size(); i++) {
                addPoiItems(items, i == 0 ? poiItemInfos : null, poiItems.get(i), b);
            }
        } else {
            addPoiItems(items, poiItemInfos, null, b);
        }
        return items;
    }

    /**
     * The places around where the search starts: the map's centre as the screen was opened.
     */
    public final void refreshList() {
        SearchAddressViewModel model = getLocationProvider();
        if (model.lat != 0 || model.longitude != 0) {
            onLocationChanged(model.lat, model.longitude);
        }
    }

    @Override
    public final void refreshAddressList() {
        super.refreshAddressList();
    }

    private void fade() {}
}
