/*
 * Route callback tied to a SelectAirportDialogListener2. onRouteResult ignores the RouteInfo it
 * receives, so a route result causes nothing.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.RouteInfo;

final class RouteSelectHandler implements RouteSearcher.RouteCallback {
    static {
        ELibrary.getLibrary().i1("MzIyNg==");
    }

    final SelectAirportDialogListener2 owner;

    RouteSelectHandler(SelectAirportDialogListener2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onRouteResult(RouteInfo result) {
    }

    private void fade() {
    }
}
