package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.redeem.activity.RedeemCouponActivity;

/**
 * Listener for a redeem-coupon request. It keeps the activity and the request, and both are fixed
 * at construction.
 */
public final  class RedeemCouponCallback  implements BaseRequest.RequestListener{

    final RedeemCouponRequest redeemRequest;

    final RedeemCouponActivity redeemActivity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzA3");
    }

    public RedeemCouponCallback(RedeemCouponActivity paramRedeemCouponActivity, RedeemCouponRequest paramRedeemCouponRequest) {
        this.redeemRequest = paramRedeemCouponRequest;
        this.redeemActivity = paramRedeemCouponActivity;

    }

    @Override
    public final void failure() {

    }

    @Override
    public final void success() {

    }

    // Never called.
    private void fade() {}
}
