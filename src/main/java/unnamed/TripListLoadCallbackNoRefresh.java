/*
 * Like TripListLoadCallback, but the constructor fixes refresh to false; it keeps a presenter and
 * an OrderFamilyListRequest, and neither success nor failure touches them.
 */
package unnamed;

import com.edog.ELibrary;

final class TripListLoadCallbackNoRefresh implements BaseRequest.RequestListener {

    final TripListPresenter controller;

    final boolean refresh;

    final OrderFamilyListRequest request;

    static {
        ELibrary.getLibrary().i1("ODE0");
    }

    TripListLoadCallbackNoRefresh(final TripListPresenter controller, final OrderFamilyListRequest request) {
        this.controller = controller;
        this.refresh = false;
        this.request = request;
    }

    private void fade() {}


    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }
}
