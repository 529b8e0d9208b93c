/*
 * When the coupon request of the fee detail screen succeeds, this opens coupon selection with the
 * request's couponTotal; a failed request does nothing here.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;

public final class TripFeeDetailDeleteCallback implements BaseRequest.RequestListener {

    final TripFeeDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NzU3");
    }

    public TripFeeDetailDeleteCallback(TripFeeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The coupons the trip may take came: the coupon list opens with them.
     */
    @Override
    public final void success() {
        // getCouponsApi returns the request held by the activity, and its couponTotal is read only
        // after that request has completed.
        TripFeeDetailActivity.startCouponSelect(activity, TripFeeDetailActivity.getCouponsApi(activity).couponTotal);
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }

}
