/*
 * Reacts to the two choices of a ShareRewardDialog on the trip detail screen. Both choices close
 * the dialog the listener was built with, and only confirm goes on to open the share fragment.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

public final class TripDetailDialogListener implements ShareRewardDialog.ShareRewardListener {

    final TripDetailActivity activity;

    final ShareRewardDialog dialog;

    static {
        ELibrary.getLibrary().i1("NzM3");
    }

    public TripDetailDialogListener(TripDetailActivity activity, ShareRewardDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Share: the dialog closes and the share panel opens.
     */
    @Override
    public final void onConfirm() {
        // The dialog is dismissed before the panel opens, so the two are never shown together.
        dialog.dismiss();
        activity.showShareFragment();
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    private void fade() {
    }

}
