package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.MileageListActivity;
import com.lorvalix.biz.mine.vip.mode.MileageListItemInfo;


/**
 *
 * Listener for Mileage Delete Dialog
 *
 */
public final class MileageDeleteDialogListener extends ConfirmDialog {

    final MileageListActivity activity;

    final MileageListItemInfo info;

    static {
        ELibrary.getLibrary().i1("ODI2");
    }

    /**
     * Built by MileageDeleteClickListener with the activity and the item the dialog asks about.
     */
    MileageDeleteDialogListener(MileageListActivity activity, MileageListItemInfo info) {
        this.activity = activity;
        this.info = info;
    }

    private void fade() {}

    /** Keep it: the row closes. */
    @Override
    public final void onLeftButtonClick(int i) {
        MileageListActivity.getListView(activity).resetView();
    }

    /** Delete it: the server is told, and the callback takes the row away. */
    @Override
    public final void onRightButtonClick(int i) {
        activity.pageLoader = new MileageDeleteRequest(activity);
        activity.pageLoader.params.put("mileageId", info.mileageId);
        activity.pageLoader.sendRequest(new MileageDeleteCallback(activity, info));
    }
}
