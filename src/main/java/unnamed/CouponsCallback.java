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

    final CouponListRequest couponSelect;
    final CouponsRequest couponRequest;
    final OrderBasePresenter presenter;

    CouponsCallback(OrderBasePresenter presenter, CouponListRequest couponSelect, CouponsRequest couponRequest) {
        this.presenter = presenter;
        this.couponSelect = couponSelect;
        this.couponRequest = couponRequest;
    }

    /**
     * The coupons that apply to the order are kept for the coupon choice.
     */
    @Override
    public final void success() {
        if (couponSelect.couponTotal != null) {
            presenter.orderInfos.couponTotal = couponSelect.couponTotal;
        }
    }

    /**
     * The order keeps the coupon its estimate took; the request showed why the list is missing.
     */
    @Override
    public final void failure() {}

    private void fade() {}
}
