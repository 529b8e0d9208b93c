package unnamed;

import android.os.Bundle;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.mode.RouteInfo;

/**
 * Route callback that captures the presenter, city name, item and extras at construction.
 */
public final class FavoritesRouteCallback implements RouteHelper.RouteCallback {
    final FavoritesAddressPresenter presenter;
    final String cityName;
    final FavoritesAddressItem item;
    final Bundle extras;

    public FavoritesRouteCallback(FavoritesAddressPresenter favoritesAddressPresenter, String str, FavoritesAddressItem favoritesAddressItem, Bundle bundle) {
        this.presenter = favoritesAddressPresenter;
        this.cityName = str;
        this.item = favoritesAddressItem;
        // This is the caller's Bundle itself, not a copy, so later changes the caller makes to it
        // are visible here.
        this.extras = bundle;
    }

    @Override
    public final void onRouteResult(RouteInfo routeInfo) {
    }

    private void fade() {
    }

    static {
        // Runs once when the class is first initialized.
        ELibrary.getLibrary().i1("MTE0OQ==");
    }
}
