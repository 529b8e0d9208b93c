/*
 * Handles the reply to the question sent from TripDetailOptionDialog. On success, the message of
 * the request stored through setCancelDialog is shown as a toast if it is not empty, and the order
 * is reloaded; on failure nothing happens.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

final class TripDetailOptionCallback implements BaseRequest.RequestListener {

    final TripDetailOptionDialog parent;

    static {
        ELibrary.getLibrary().i1("NzQ2");
    }

    TripDetailOptionCallback(TripDetailOptionDialog parent) {
        this.parent = parent;
    }

    /**
     * The question was taken: its answer shows, and the order is loaded again (no second
     * question).
     */
    @Override
    public final void success() {
        TripDetailActivity activity = parent.activity;
        // getCancelDialog returns the OrderQueryRequest that the dialog stored just before
        // sending, so msg is that request's reply text.
        String msg = TripDetailActivity.getCancelDialog(activity).msg;
        if (!TextUtils.isEmpty(msg)) {
            activity.showToast(msg);
        }
        TripDetailActivity.reloadContent(activity);
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }

}
