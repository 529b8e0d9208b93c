/*
 * Handles the reply to the question sent from TripFeeDetailOptionDialog. The message of the
 * OrderQueryRequest that the dialog stored through setFeeRequest is shown as a toast when it is
 * not empty, and the fee page is refreshed; a failure does nothing here.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;

final class TripFeeDetailOptionCallback implements BaseRequest.RequestListener {

    final TripFeeDetailOptionDialog parent;

    static {
        ELibrary.getLibrary().i1("NzUz");
    }

    TripFeeDetailOptionCallback(TripFeeDetailOptionDialog parent) {
        this.parent = parent;
    }

    /**
     * The question was taken: its answer shows, and the fees are loaded again (no second
     * question).
     */
    @Override
    public final void success() {
        TripFeeDetailActivity activity = parent.activity;
        // getFeeRequest returns the request stored just before sending, so msg is its reply text.
        String msg = TripFeeDetailActivity.getFeeRequest(activity).msg;
        if (!TextUtils.isEmpty(msg)) {
            activity.showToast(msg);
        }
        TripFeeDetailActivity.refreshContent(activity);
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }

}
