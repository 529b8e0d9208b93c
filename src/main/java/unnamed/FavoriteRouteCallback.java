/*
 * Carries the presenter, city code and address into a route search, then passes the address and
 * the route's trace to the presenter's sendDestination.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.mode.RouteInfo;

public final class FavoriteRouteCallback implements RouteSearcher.RouteCallback {

    final FavoritesPresenter presenter;
    final String cityCode;
    final FavoritesAddressItem address;

    static {
        ELibrary.getLibrary().i1("MTE4Ng==");
    }

    public FavoriteRouteCallback(
            FavoritesPresenter favoritesPresenter,
            String cityCode,
            FavoritesAddressItem address
    ) {
        this.presenter = favoritesPresenter;
        this.cityCode = cityCode;
        this.address = address;
    }

    /**
     * The route to the new drop-off (none: no length known) goes with the change.
     */
    @Override public final void onRouteResult(RouteInfo info) {
        // A missing route still sends the change, with 0 as the distance; otherwise the route's
        // trace is passed as the distance.
        presenter.sendDestination(address, info == null ? 0 : info.trace);
    }

    private void fade() {}
}
