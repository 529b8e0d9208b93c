package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.CouponsRequest;

/**
 * Coupon request listener that keeps the presenter, the coupon list request and the CouponsRequest
 * it was issued with.
 */
final class CouponsCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MTE3Mw==");
    }

    final CouponListRequest2 couponSelect;
    final CouponsRequest couponRequest;
    final OrderBasePresenter presenter;

    CouponsCallback(OrderBasePresenter presenter, CouponListRequest2 couponSelect, CouponsRequest couponRequest) {
        this.presenter = presenter;
        this.couponSelect = couponSelect;
        this.couponRequest = couponRequest;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
