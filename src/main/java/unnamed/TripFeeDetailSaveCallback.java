/*
 * Handles the question-type request of the fee detail screen. On success, the abnormal dialog is
 * shown with the returned type map. The abnormal-request flag is reset when no dialog opened or
 * when the request failed, so a new request can be started.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;

public final class TripFeeDetailSaveCallback implements BaseRequest.RequestListener {

    final TripFeeDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NzU2");
    }

    public TripFeeDetailSaveCallback(TripFeeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The question types came: the dialog to choose one opens.
     */
    @Override
    public final void success() {
        TripFeeDetailActivity.showAbnormalDialog(activity, TripFeeDetailActivity.getAbnormalRequest(activity).typeMap);
        // Only a missing dialog resets the flag here; an open dialog keeps it set until the dialog
        // is dismissed.
        if (TripFeeDetailActivity.getAbnormalDialog(activity) == null) {
            TripFeeDetailActivity.resetAbnormalRequesting(activity);
        }
    }

    @Override
    public final void failure() {
        // A failed request also resets the flag, so it never stays set with nothing on screen.
        TripFeeDetailActivity.resetAbnormalRequesting(activity);
    }

    private void fade() {
    }

}
