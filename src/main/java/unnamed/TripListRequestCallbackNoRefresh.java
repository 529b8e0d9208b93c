/*
 * Listener for a further page asked for by loadMore; refresh is always false here. It clears
 * loadingMore in either outcome so a later scroll can ask again.
 */
package unnamed;

import com.edog.ELibrary;

final class TripListRequestCallbackNoRefresh implements BaseRequest.RequestListener {

    final TripListPresenter controller;

    final boolean refresh;

    final OrderListRequest request;

    static {
        ELibrary.getLibrary().i1("ODE1");
    }

    TripListRequestCallbackNoRefresh(final TripListPresenter controller, final OrderListRequest request) {
        this.controller = controller;
        this.refresh = false;
        this.request = request;
    }

    private void fade() {}


    @Override
    public final void success() {
        controller.loadingMore = false;
        TripListPresenter.onMoreTripsLoaded(controller, refresh, request);
    }

    /**
     * The page did not come: the next scroll to the end asks for it again.
     */
    @Override
    public final void failure() {
        controller.loadingMore = false;
        // This undoes loadMore's increment: if page 3 fails, pageIndex returns to 2, and the next
        // loadMore asks for page 3 again.
        controller.pageIndex--;
    }
}
