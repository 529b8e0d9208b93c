package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;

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
        TripListPresenter.onTripListLoaded(controller, refresh, request);
    }

    /**
     * The list stays as it was; a pull in progress is ended.
     */
    /**
     * The list stays as it was; a pull in progress is ended, and a list with nothing to show
     * offers to try again.
     */
    @Override
    public final void failure() {
        if (refresh && controller.refreshView != null) {
            controller.refreshView.onRefreshComplete();
        }
        TripListActivity activity = controller.activityRef == null ? null : controller.activityRef.get();
        if (activity != null && controller.adapter.getCount() == 0) {
            activity.retryView.setVisibility(View.VISIBLE);
        }
    }
}
