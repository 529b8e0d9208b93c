package unnamed;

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

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {}
}
