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

    @Override
    public final void onLeftButtonClick(int i) {

    }

    @Override
    public final void onRightButtonClick(int i) {

    }
}
