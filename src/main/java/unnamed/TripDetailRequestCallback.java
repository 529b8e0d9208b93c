package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.mode.OrderDetailEntry;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Request listener bound to one TripDetailActivity, set once in the constructor.
 */
public final class TripDetailRequestCallback implements BaseRequest.RequestListener {

    final TripDetailActivity activity;

    static {
        // Runs once, when the class loads.
        ELibrary.getLibrary().i1("NzM4");
    }

    public TripDetailRequestCallback(TripDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The order came: the screen shows the part for its state and its title bar, then asks
     * whether the trip's share reward is offered.
     */
    @Override
    public final void success() {
        OrderDetailEntry detail = TripDetailActivity.getDetailRequest(activity).orderDetail;
        if (activity.isFinishing() || detail == null) {
            return;
        }
        TripDetailActivity.setOrderDetail(activity, detail);
        TripDetailActivity.updateTitleView(activity);
        TripDetailActivity.showStatusFragment(activity);
        TripDetailActivity.queryCurrentOrder(activity);
    }

    /**
     * The request has shown the server's tip; the screen keeps what it showed.
     */
    @Override
    public final void failure() {
    }

    private void fade() {
    }

}
