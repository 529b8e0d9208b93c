package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;

/**
 * Request listener for deleting one coupon; the screen and the coupon entry are fixed at
 * construction.
 */
public final class CouponDeleteCallback implements BaseRequest.RequestListener {
    final MyUserCoupons coupons;
    final CouponsEntry couponEntry;

    static {
        // Runs once at class initialization.
        ELibrary.getLibrary().i1("ODY5");
    }

    public CouponDeleteCallback(MyUserCoupons act, CouponsEntry entry) {
        coupons = act;
        couponEntry = entry;
    }

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
