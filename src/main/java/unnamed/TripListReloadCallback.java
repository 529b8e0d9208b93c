package unnamed;

import com.edog.ELibrary;

/**
 * Listener for an OrderListRequest. It carries the presenter, whether the load came from a pull
 * refresh, and the request.
 */
final class TripListReloadCallback implements BaseRequest.RequestListener {

    final TripListPresenter controller;

    final boolean refresh;

    final OrderListRequest request;

    static {
        ELibrary.getLibrary().i1("ODEy");
    }

    TripListReloadCallback(final TripListPresenter controller, final boolean refresh, final OrderListRequest request) {
        this.controller = controller;
        this.refresh = refresh;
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
