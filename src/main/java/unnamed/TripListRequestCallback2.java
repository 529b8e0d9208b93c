package unnamed;

import com.edog.ELibrary;

/**
 * Listener given to the mode-3 follow-up OrderListRequest in onTripListLoaded. It carries that
 * call's refresh flag.
 */
final class TripListRequestCallback2 implements BaseRequest.RequestListener {

    final TripListPresenter controller;

    final boolean refresh;

    final OrderListRequest request;

    static {
        ELibrary.getLibrary().i1("ODEz");
    }

    TripListRequestCallback2(TripListPresenter controller, boolean refresh, OrderListRequest request) {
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
