package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

/**
 * Confirm dialog tied to one activity and one trip item, both fixed at construction. Neither
 * button callback acts on them.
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
    @Override
    public final void onLeftButtonClick(int watermarkFrom) {
    }

    @Override
    public final void onRightButtonClick(int o) {
    }

    private void fade() {
    }
}
