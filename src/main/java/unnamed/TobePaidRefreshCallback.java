/*
 * Listener for the to-be-paid screen's coupon request. On success, if the fragment is still
 * attached, it shows the coupons with the couponTotal held by the fragment's coupon task.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.fragment.TobePaidTripFragment;

public final class TobePaidRefreshCallback implements BaseRequest.RequestListener {

    final TobePaidTripFragment tobePaidFragment;

    static {
        ELibrary.getLibrary().i1("Nzgy");
    }

    public TobePaidRefreshCallback(TobePaidTripFragment fragment) {
        this.tobePaidFragment = fragment;
    }

    /**
     * The coupons the trip may take came: the coupon list opens with them.
     */
    @Override
    public final void success() {
        // A null activity means the fragment is detached, so its views are left alone.
        if (tobePaidFragment.getActivity() != null) {
            TobePaidTripFragment.showCoupons(tobePaidFragment, TobePaidTripFragment.getCouponTask(tobePaidFragment).couponTotal);
        }
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
