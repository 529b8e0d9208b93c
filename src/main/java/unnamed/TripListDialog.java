/*
 * Confirm dialog tied to a trip list activity; both button callbacks are empty, so neither press
 * does anything here.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;

public final class TripListDialog extends ConfirmDialog {

    static {
        ELibrary.getLibrary().i1("NzYz");
    }

    final TripListActivity activity;
    public TripListDialog(TripListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onLeftButtonClick(int starCount) {
    }

    @Override
    public final void onRightButtonClick(int id) {
    }

    private void fade() {

    }
}
