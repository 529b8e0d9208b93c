package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.CouponsRequest;

/**
 * Request listener that keeps the presenter, the CouponListRequest and the CouponsRequest passed
 * in. All three are held by reference, not copied.
 */
final class CouponRequestCallback implements BaseRequest.RequestListener {
    final CouponsRequest couponRequest;
    final CouponListRequest couponHolder;
    final CreateOrderPresenter2 presenter;

    CouponRequestCallback(CreateOrderPresenter2 createOrderPresenter2, CouponListRequest couponListRequest2, CouponsRequest couponsRequest) {
        this.presenter = createOrderPresenter2;
        this.couponHolder = couponListRequest2;
        this.couponRequest = couponsRequest;
    }

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }

    static {
        // Runs once when the class is first initialized.
        ELibrary.getLibrary().i1("MTE0NA==");
    }
}
