package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;

/**
 * Confirm dialog with a radio choice for one TripFeeDetailActivity. TripFeeDetailOptionCallback
 * takes it as parent.
 */
public final class TripFeeDetailOptionDialog extends ConfirmDialog {

    final TripFeeDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NzUy");
    }

    public TripFeeDetailOptionDialog(TripFeeDetailActivity activity) {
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
