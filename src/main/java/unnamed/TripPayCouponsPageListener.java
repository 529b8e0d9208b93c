package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;

/**
 * Page selections arrive with an index but are ignored. Nothing here changes the coupon view.
 */
public final class TripPayCouponsPageListener implements ItemSelector.OnItemSelectedListener {

    static {
        ELibrary.getLibrary().i1("NzY4");
    }

    final TripPayCouponsActivity activity;
    public TripPayCouponsPageListener(TripPayCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int index) {
    }
    private void fade() {
    }
}
