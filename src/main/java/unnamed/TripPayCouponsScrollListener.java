package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;

/**
 * Loads the next page of coupons once the list has been scrolled to its end and more may come.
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
        // lastPageLoaded is set once a short page came back: then there is nothing left to load.
        if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() >= absListView.getCount() - 1
                && !TripPayCouponsActivity.getCouponsLoader(activity).lastPageLoaded) {
            TripPayCouponsActivity.getLoadingView(activity).setVisibility(View.VISIBLE);
            TripPayCouponsActivity.loadNextPage(activity);
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    private void fade() {
    }
}
