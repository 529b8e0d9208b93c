package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.order.fragment.CommonAddressWidget;

/**
 * Presenter for PaymentView views. It keeps its own public reference to the activity passed to the
 * base constructor.
 */
public final class FavoritesAddressPresenter<V extends PaymentView> extends BasePresenter<V> {
    public Activity activity;

    public FavoritesAddressPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * A saved place tapped in the common-address widget: it goes to the widget as the place
     * picked (location_select, city_info, downlat, downlng, favoritesItem).
     */
    public final void selectFavorite(BaseFragment fragment, FavoritesAddressItem favoritesAddressItem) {
        if (!(fragment instanceof CommonAddressWidget) || TextUtils.isEmpty(favoritesAddressItem.lat)) {
            return;
        }
        NormalLocation location = new NormalLocation(favoritesAddressItem);
        LocationUtil.addLocation(location);
        Bundle bundle = new Bundle();
        bundle.putSerializable("location_select", location);
        bundle.putSerializable("city_info", AddressListAdapter.toBaseCityInfo(location));
        bundle.putString("downlat", location.lat);
        bundle.putString("downlng", location.lng);
        bundle.putSerializable("favoritesItem", favoritesAddressItem);
        ((CommonAddressWidget) fragment).onLocationSelected(bundle);
    }

    /**
     * The trip under way (orderId, starting at beginLat, beginLon) goes to item, confirmed in the
     * widget: the route gives its length, then cdms/order/modifyDestination.
     */
    final void changeDestination(String orderId, String beginLat, String beginLon, FavoritesAddressItem item, Bundle bundle) {
        FavoritesRouteCallback callback = new FavoritesRouteCallback(this, orderId, item, bundle);
        try {
            new RouteSearcher(activity).searchRoute(Double.parseDouble(beginLat), Double.parseDouble(beginLon),
                    Double.parseDouble(item.lat), Double.parseDouble(item.lon), callback);
        } catch (RuntimeException e) {
            callback.onRouteResult(null);
        }
    }

    private void fade() {
    }

    static {
        // Runs once when the class is first initialized.
        ELibrary.getLibrary().i1("MTE0OA==");
    }
}
