package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Request listener bound to one TripDetailActivity, fixed at construction.
 */
public final class TripDetailTaskCallbackA implements BaseRequest.RequestListener {

    final TripDetailActivity activity;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("NzQ4");
    }

    public TripDetailTaskCallbackA(TripDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The share was told: the order is loaded again (the share's red point goes).
     */
    @Override
    public final void success() {
        activity.showToast(activity.getString(R.string.share_send_success));
        TripDetailActivity.reloadContent(activity);
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
