package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Share-reward listener that keeps both the activity and the ShareRewardDialog it was built for.
 */
public final class TripDetailDialogListener implements ShareRewardDialog.ShareRewardListener {

    final TripDetailActivity activity;

    /**
     * Despite its name, this field holds the dialog itself.
     */
    final ShareRewardDialog listener;

    static {
        ELibrary.getLibrary().i1("NzM3");
    }

    public TripDetailDialogListener(TripDetailActivity activity, ShareRewardDialog listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Share: the dialog closes and the share panel opens.
     */
    @Override
    public final void onConfirm() {
        listener.dismiss();
        activity.showShareFragment();
    }

    @Override
    public final void onCancel() {
        listener.dismiss();
    }

    private void fade() {
    }

}
