/*
 * Applies a finished coupon page request. It decides from the loader's data whether more pages
 * exist, shows the coupons when a list came back, and then hides the loading view.
 * TripPayCouponsCallback runs it directly on success.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;

final class TripPayCouponsUpdateTask implements Runnable {

    static {
        ELibrary.getLibrary().i1("NzY3");
    }

    final TripPayCouponsCallback owner;
    TripPayCouponsUpdateTask(TripPayCouponsCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // With a page size of 10, a page of 7 coupons ends loading, while a full page of 10 allows
        // another request.
        if (TripPayCouponsActivity.getCouponsLoader(this.owner.activity).couponTotal == null || TripPayCouponsActivity.getCouponsLoader(this.owner.activity).couponTotal.couponList == null) {
            // A missing result or list counts as the end, which stops the scroll listener from
            // asking for more.
            TripPayCouponsActivity.getCouponsLoader(this.owner.activity).lastPageLoaded = true;
        } else {
            // fewer entries than a full page means there is nothing more to load
            TripPayCouponsActivity.getCouponsLoader(this.owner.activity).lastPageLoaded = TripPayCouponsActivity.getCouponsLoader(this.owner.activity).couponTotal.couponList.size() < TripPayCouponsActivity.getCouponRequest(this.owner.activity).pageSize;
            TripPayCouponsActivity.showCoupons(this.owner.activity, TripPayCouponsActivity.getCouponsLoader(this.owner.activity).couponTotal.couponList);
        }
        TripPayCouponsActivity.getLoadingView(this.owner.activity).setVisibility(View.GONE);
    }

    private void fade() {
    }
}
