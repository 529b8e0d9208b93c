package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Confirm dialog with a radio choice, tied to one TripDetailActivity. TripDetailOptionCallback
 * takes it as parent.
 */
public final class TripDetailOptionDialog extends ConfirmDialog {

    final TripDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NzQ1");
    }

    public TripDetailOptionDialog(TripDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftButtonClick(int type) {
    }

    @Override
    public final void onRightButtonClick(int type) {
    }

    @Override
    public final void setRadioButtonChanged(String comment) {
    }

    private void fade() {
    }

}
