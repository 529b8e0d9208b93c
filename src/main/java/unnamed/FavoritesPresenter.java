package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.FavoritesAddressItem;

/**
 * Address-search presenter bound to a FavoriteAddressView. It also keeps the hosting fragment
 * given at construction.
 */
public final class FavoritesPresenter<V extends FavoriteAddressView> extends AddressSearchPresenter<V> {

    /**
     * This field is package-visible, so other classes in this package can read the fragment.
     */
    BaseFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTE4NQ==");
    }

    public FavoritesPresenter(Activity context, BaseFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * A search is on its way: the loading shows.
     */
    @Override public final void onSearchStart() {
        setLoading(true);
    }

    @Override protected final void onSearchEnd() {
        setLoading(false);
    }

    /**
     * A place picked for a common address goes back as "favoritesItem" to the screen that pushed
     * this search; any other as the search's result.
     */
    @Override protected final void onRestoreAddress(Bundle localAddressBundle, FavoritesAddressItem item) {
        localAddressBundle.putSerializable("favoritesItem", item);
        if (isViewAttached()) {
            getView().onResult(Activity.RESULT_OK, localAddressBundle);
        }
    }

    /**
     * The member's saved places and the city's recent ones; a common address is picked from the
     * search alone.
     */
    @Override
    public final void refreshAddressList() {
        if (isCommon()) {
            if (isViewAttached()) {
                getView().showList(new java.util.ArrayList<FavoritesAddressItem>(), isCityChanged());
            }
            return;
        }
        super.refreshAddressList();
    }

    /**
     * The drop-off of the trip under way (orderId) becomes item, confirmed by the rider: the
     * route from the trip's start gives its length, then cdms/order/modifyDestination.
     */
    public final void changeDestination(String cityCode, FavoritesAddressItem item) {
        FavoriteRouteCallback callback = new FavoriteRouteCallback(this, cityCode, item);
        try {
            new RouteSearcher(mContext).searchRoute(Double.parseDouble(beginLat), Double.parseDouble(beginLon),
                    Double.parseDouble(item.lat), Double.parseDouble(item.lon), callback);
        } catch (RuntimeException e) {
            callback.onRouteResult(null);
        }
    }

    /**
     * Sends the new drop-off, distance metres from the trip's start.
     */
    final void sendDestination(FavoritesAddressItem item, double distance) {
        ModifyDestRequest request = new ModifyDestRequest(mContext);
        request.modifyDest(orderId, item.poiId == null ? "" : item.poiId, item.cityId == null ? "" : item.cityId, distance,
                item.lon, item.lat, item.address, item.addressDetail);
        request.sendRequest(new FavoriteSaveCallback(this, request, item));
    }

    /**
     * The server took the new drop-off: the trip screen gets it.
     */
    final void onDestinationChanged(FavoritesAddressItem item) {
        if (isViewAttached()) {
            getView().onResult(Activity.RESULT_OK, resultBundle(item));
        }
    }

    private void fade() {}
}
