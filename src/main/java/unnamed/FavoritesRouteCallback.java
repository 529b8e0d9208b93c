/*
 * Second step of a destination change started by FavoritesAddressPresenter.changeDestination. When
 * the route search ends, it builds a ModifyDestRequest from the chosen favorite and the route
 * length and sends it, with AddressRouteCallback waiting for the answer. changeDestination also
 * calls it with null when the coordinates fail to parse, so the request still goes out, with a
 * length of 0.
 */
package unnamed;

import android.os.Bundle;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.mode.RouteInfo;

public final class FavoritesRouteCallback implements RouteSearcher.RouteCallback {
    final FavoritesAddressPresenter presenter;
    final String cityName;
    final FavoritesAddressItem item;
    final Bundle extras;

    public FavoritesRouteCallback(FavoritesAddressPresenter favoritesAddressPresenter, String str, FavoritesAddressItem favoritesAddressItem, Bundle bundle) {
        this.presenter = favoritesAddressPresenter;
        this.cityName = str;
        this.item = favoritesAddressItem;
        this.extras = bundle;
    }

    /**
     * The new drop-off of the order (cityName holds its id) goes to the server with the route's
     * length (0 when none was found).
     */
    @Override
    public final void onRouteResult(RouteInfo routeInfo) {
        ModifyDestRequest request = new ModifyDestRequest(presenter.activity);
        // A missing poiId or cityId is sent as an empty string; the coordinates and address go as
        // the favorite holds them.
        request.modifyDest(cityName, item.poiId == null ? "" : item.poiId, item.cityId == null ? "" : item.cityId,
                routeInfo == null ? 0 : routeInfo.trace, item.lon, item.lat, item.address, item.addressDetail);
        request.sendRequest(new AddressRouteCallback(presenter, request, item, extras));
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE0OQ==");
    }
}
