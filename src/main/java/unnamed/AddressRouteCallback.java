/*
 * Answers the destination-change request that FavoritesRouteCallback sends. It keeps the
 * presenter, the request, the chosen favorite and the Bundle built for the widget. When the server
 * accepts, it hands that Bundle back through the presenter's view. When the server refuses, it
 * leaves everything as it is.
 */
package unnamed;

import android.os.Bundle;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.order.fragment.CommonAddressWidget;

final class AddressRouteCallback implements BaseRequest.RequestListener {
    final ModifyDestRequest routeCallback;
    final FavoritesAddressItem item;
    final Bundle extras;
    final FavoritesAddressPresenter presenter;

    AddressRouteCallback(FavoritesAddressPresenter favoritesAddressPresenter, ModifyDestRequest placeRouteCallback, FavoritesAddressItem favoritesAddressItem, Bundle bundle) {
        this.presenter = favoritesAddressPresenter;
        this.routeCallback = placeRouteCallback;
        this.item = favoritesAddressItem;
        this.extras = bundle;
    }

    /**
     * The server took the new drop-off: it goes back through the widget to the trip screen.
     */
    @Override
    public final void success() {
        // Both checks are needed: the view may be gone by the time the server answers, and only a
        // CommonAddressWidget can take a fragment result.
        if (presenter.isViewAttached() && presenter.getView() instanceof CommonAddressWidget) {
            CommonAddressWidget widget = (CommonAddressWidget) presenter.getView();
            // -1 is the value of Activity.RESULT_OK, so extras are passed on as an accepted result
            // before the widget is hidden.
            widget.setFragmentResult(-1, extras);
            widget.onFragmentHidden();
        }
    }

    /**
     * The request showed why the server refused; the widget stays.
     */
    @Override
    public final void failure() {
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE1MA==");
    }
}
