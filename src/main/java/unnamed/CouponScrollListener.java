package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.CouponFragment;

/**
 * Scroll listener for the coupon list. onScroll receives the first visible index, the visible
 * count and the total count, in that order.
 */
public final class CouponScrollListener implements AbsListView.OnScrollListener {
    final CouponFragment couponFragment;

    static {
        ELibrary.getLibrary().i1("MTEwNg==");
    }

    public CouponScrollListener(CouponFragment couponFragment) {
        this.couponFragment = couponFragment;
    }

    private void fade() {}

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {}

    /**
     * Loads the next page once the list rests at its end and more may come (lastPageLoaded is set
     * once a short page came back).
     */
    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() >= absListView.getCount() - 1
                && !CouponFragment.getCouponListRequest(couponFragment).lastPageLoaded) {
            CouponFragment.getLoadingView(couponFragment).setVisibility(View.VISIBLE);
            CouponFragment.loadNextPage(couponFragment);
        }
    }
}
