/*
 * When the question-type dialog on the fee detail screen is dismissed, this resets the activity's
 * abnormal-request flag.
 */
package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;

public final class TripFeeDetailDismissListener implements DialogInterface.OnDismissListener {

    final TripFeeDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NzU0");
    }

    public TripFeeDetailDismissListener(TripFeeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The question dialog closed: the question may be asked again.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // TripFeeDetailSaveCallback makes the same reset when no dialog opens or the request
        // fails, so the flag does not outlive the dialog.
        TripFeeDetailActivity.resetAbnormalRequesting(activity);
    }

    private void fade() {
    }

}
