package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MileageListActivity;
import com.lorvalix.biz.mine.vip.mode.MileageListItemInfo;


/**
 * Listener for deleting one mileage item. It keeps the activity and the item the request was for.
 */
public final class MileageDeleteCallback implements BaseRequest.RequestListener {

    final MileageListActivity activity;

    final MileageListItemInfo info;

    static {
        ELibrary.getLibrary().i1("ODI1");
    }

    MileageDeleteCallback(MileageListActivity activity, MileageListItemInfo info) {
        this.activity = activity;
        this.info = info;
    }

    private void fade() {}

    /** Deleted: the row goes, and an emptied list loads again. */
    @Override
    public final void success() {
        MileageListActivity.getListView(activity).resetView();
        MileageListActivity.getAdapter(activity).remove(info);
        MileageListActivity.checkEmptyState(activity);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the row stays.
        MileageListActivity.getListView(activity).resetView();
    }
}
