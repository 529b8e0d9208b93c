package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

/**
 * Confirm dialog asking whether to delete one trip of the list: the right button deletes it, the
 * left one keeps it.
 */
public final class TripItemCancelDialog extends ConfirmDialog {

    static {
        ELibrary.getLibrary().i1("NzU5");
    }
    final TripListActivity activity;
    final TripItemInfo info;
    public TripItemCancelDialog(TripListActivity activity, TripItemInfo info) {
        super();
        this.activity = activity;
        this.info = info;
    }
    /**
     * Keep the trip.
     */
    @Override
    public final void onLeftButtonClick(int watermarkFrom) {
    }

    /**
     * Delete: the server is asked to take the trip off the list.
     */
    @Override
    public final void onRightButtonClick(int o) {
        activity.tripListHelper = new OrderDeleteRequest(activity);
        activity.tripListHelper.params.put("orderId", info.orderId);
        activity.tripListHelper.sendRequest(new TripItemActionCallback(activity, info));
    }

    private void fade() {
    }
}
