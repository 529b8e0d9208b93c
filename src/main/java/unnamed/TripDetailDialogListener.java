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

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
    }

    private void fade() {
    }

}
