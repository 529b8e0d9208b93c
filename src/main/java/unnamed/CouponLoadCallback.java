package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.CouponFragment;

/**
 * Request listener for coupon loading, bound for its whole life to the one coupon fragment given
 * here.
 */
public final class CouponLoadCallback implements HttpRequest.RequestListener {
    final CouponFragment couponFragment;

    static {
        ELibrary.getLibrary().i1("MTEwNw==");
    }

    public CouponLoadCallback(CouponFragment couponFragment) {
        this.couponFragment = couponFragment;
    }

    private void fade() {}

    @Override
    public final void failure() {}

    @Override
    public final void success() {}
}
