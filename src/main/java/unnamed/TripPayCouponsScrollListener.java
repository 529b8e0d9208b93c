package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;

/**
 * Receives scroll events from the coupon list. Both callbacks ignore them, so nothing here reacts
 * to scrolling.
 */
public final class TripPayCouponsScrollListener implements AbsListView.OnScrollListener {

    static {
        ELibrary.getLibrary().i1("NzY1");
    }

    final TripPayCouponsActivity activity;
    public TripPayCouponsScrollListener(TripPayCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    private void fade() {
    }
}
