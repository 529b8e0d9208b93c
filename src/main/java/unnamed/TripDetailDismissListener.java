/*
 * When the question-type dialog on the trip detail screen is dismissed, this clears the activity's
 * cancel-in-progress flag.
 */
package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

public final class TripDetailDismissListener implements DialogInterface.OnDismissListener {

    final TripDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NzQ3");
    }

    public TripDetailDismissListener(TripDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The question dialog closed: the question may be asked again.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // TripDetailSubmitClickListener sets this flag to block a second request; while it stays
        // set, further taps send nothing.
        TripDetailActivity.setCancelInProgress(activity, false);
    }

    private void fade() {
    }

}
