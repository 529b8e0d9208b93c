package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Request listener bound to one TripDetailActivity, set once in the constructor.
 */
public final class TripDetailCallbackB implements BaseRequest.RequestListener {
    final TripDetailActivity activity;

    static {
        // Runs once at class load.
        ELibrary.getLibrary().i1("NzQz");
    }

    public TripDetailCallbackB(TripDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The question types came: the dialog to choose one opens.
     */
    @Override
    public final void success() {
        TripDetailActivity.showAbnormalDialog(activity, TripDetailActivity.getShareTripRequest(activity).typeMap);
        if (TripDetailActivity.getAbnormalDialog(activity) == null) {
            TripDetailActivity.setCancelInProgress(activity, false);
        }
    }

    /**
     * No dialog opens, so the question may be asked again.
     */
    @Override
    public final void failure() {
        TripDetailActivity.setCancelInProgress(activity, false);
    }

    private void fade() {
    }

}
