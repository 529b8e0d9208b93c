/*
 * Handles the question-type request started by TripDetailSubmitClickListener. On success, the
 * abnormal dialog is shown with the returned type map. The cancel-in-progress flag is cleared
 * whenever no dialog ends up open, so the button works again.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

final class TripDetailSubmitCallback implements BaseRequest.RequestListener {

    final TripDetailSubmitClickListener parent;

    static {
        ELibrary.getLibrary().i1("NzQ0");
    }

    TripDetailSubmitCallback(TripDetailSubmitClickListener parent) {
        this.parent = parent;
    }

    /**
     * The question types came: the dialog to choose one opens.
     */
    @Override
    public final void success() {
        TripDetailActivity activity = parent.activity;
        TripDetailActivity.showAbnormalDialog(activity, TripDetailActivity.getShareTripRequest(activity).typeMap);
        // A null dialog means nothing is on screen to be dismissed later, so the flag is cleared
        // here.
        if (TripDetailActivity.getAbnormalDialog(activity) == null) {
            TripDetailActivity.setCancelInProgress(activity, false);
        }
    }

    @Override
    public final void failure() {
        // A failed request must clear the flag as well, or every later tap is ignored.
        TripDetailActivity.setCancelInProgress(parent.activity, false);
    }

    private void fade() {
    }

}
