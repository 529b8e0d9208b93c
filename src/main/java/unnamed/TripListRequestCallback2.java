/*
 * Listener for the mode 1 request that onTripListLoaded sends when the mode 3 tab came back
 * without second-type trips. On success it moves the presenter and the activity to page 1, then
 * hands the new result to onTripListLoaded; failure only ends a pull in progress.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;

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

    /**
     * The cancelled tab had nothing left: the list goes over to tab 1 (all trips) and shows what
     * came for it.
     */
    @Override
    public final void success() {
        // requestMode must be 1 before onTripListLoaded runs, or its mode 3 check would send this
        // same fallback request again.
        controller.requestMode = 1;
        TripListActivity activity = controller.activityRef == null ? null : controller.activityRef.get();
        if (activity != null) {
            TripListActivity.setCurrentPage(activity, 1);
        }
        TripListPresenter.onTripListLoaded(controller, refresh, request);
    }

    @Override
    public final void failure() {
        // refreshView is checked because the presenter may never have been given one.
        if (refresh && controller.refreshView != null) {
            controller.refreshView.onRefreshComplete();
        }
    }
}
