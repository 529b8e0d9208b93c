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
        // The coupon leaves the list; an emptied list asks for page 1 again.
        MyUserCoupons.getCouponsAdapter(coupons).remove(couponEntry);
        MyUserCoupons.reloadIfEmpty(coupons);
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the coupon stays.
    }

    private void fade() {
    }
}
