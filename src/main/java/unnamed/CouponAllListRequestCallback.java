package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mapi.HttpMapiResponse;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.biz.mine.wallet.response.CouponAllListResponse;

/**
 * Callback for the full coupon list request, bound to one coupons screen.
 */
public final class CouponAllListRequestCallback extends ApiCallback<HttpMapiResponse<CouponAllListResponse>> {
    final MyUserCoupons coupons;

    static {
        // Runs once at class initialization, before any callback exists.
        ELibrary.getLibrary().i1("ODc0");
    }

    public CouponAllListRequestCallback(MyUserCoupons coupons) {
        this.coupons = coupons;
    }

    @Override
    public final boolean checkResponse(HttpMapiResponse<CouponAllListResponse> resp) {
        return false;
    }

    @Override
    public final boolean handleFailure(boolean isMapiReq, Object result) {
        return false;
    }

    /**
     * Returns true on every call, for every request this callback serves.
     */
    @Override
    public final boolean isLoadingEnabled() {
        return true;
    }

    private void fade() {
    }
}
