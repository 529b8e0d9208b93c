/*
 * Applies the result of a finished coupon page request to the fragment. If the request holds a
 * coupon list, it decides from the list's size against the page size whether this was the last
 * page and passes the list to the fragment; otherwise it marks the last page as reached. The
 * loading view is hidden either way. CouponLoadCallback runs it on success, and
 * CouponScrollListener reads the lastPageLoaded flag before loading more.
 */
package unnamed;

import android.view.View;
import com.edog.ELibrary;
import com.lorvalix.order.fragment.CouponFragment;

final class CouponPageUpdater implements Runnable {
    final CouponLoadCallback outer;

    static {
        ELibrary.getLibrary().i1("MTEwOA==");
    }

    CouponPageUpdater(CouponLoadCallback couponLoadCallback) {
        this.outer = couponLoadCallback;
    }

    private void fade() {}

    @Override // java.lang.Runnable
    public final void run() {
        boolean lastPage = true;
        // For example, with pageSize 20 a page of 20 coupons leaves lastPageLoaded false, so
        // scrolling may load more, while a page of 7 sets it true. A full final page is only
        // recognised as the last one when the next request comes back shorter or without a list.
        if (CouponFragment.getCouponListRequest(outer.couponFragment).couponTotal != null
                && CouponFragment.getCouponListRequest(outer.couponFragment).couponTotal.couponList != null) {
            // a page with fewer coupons than the page size is the last one
            CouponFragment.getCouponListRequest(outer.couponFragment).lastPageLoaded = CouponFragment.getCouponListRequest(outer.couponFragment).couponTotal.couponList.size()
                    >= CouponFragment.getCouponsRequest(outer.couponFragment).pageSize ? false : lastPage;
            CouponFragment.updateCoupons(outer.couponFragment, CouponFragment.getCouponListRequest(outer.couponFragment).couponTotal.couponList);
        } else {
            // A missing total or list counts as the end, so no further page is requested on
            // scroll.
            CouponFragment.getCouponListRequest(outer.couponFragment).lastPageLoaded = true;
        }
        // The loading view is hidden on both paths.
        CouponFragment.getLoadingView(outer.couponFragment).setVisibility(View.GONE);
    }
}
