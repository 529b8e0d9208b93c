/*
 * Receives a route search result for a shortcut and stores the route's trace as that shortcut's
 * distance, which createOrder later sends as estimateDistance.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.base.mode.RouteInfo;

final class CreateOrderRouteCallback implements RouteSearcher.RouteCallback {
    final CreateOrderPresenter presenter;
    final CustomIconInfo iconInfo;

    static {
        ELibrary.getLibrary().i1("MTAzMQ==");
    }

    CreateOrderRouteCallback(CreateOrderPresenter presenter, CustomIconInfo iconInfo) {
        this.presenter = presenter;
        this.iconInfo = iconInfo;
    }

    /** The route's length (trace, metres) becomes the shortcut's distance. */
    @Override
    public final void onRouteResult(RouteInfo routeInfo) {
        // A null result leaves the earlier distance as it was.
        if (routeInfo != null) {
            iconInfo.distance = String.valueOf(routeInfo.trace);
        }
    }

    private void fade() {}
}
