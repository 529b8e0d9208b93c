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
        // The request has shown the server's tip.
    }

    /**
     * A meeting's code is looked up as an invitation; a coupon redeemed offers the wallet, where it
     * now is; a code used before or unknown gets its tip.
     */
    @Override
    public final void success() {
        RedeemCouponActivity activity = redeemActivity;
        if (redeemRequest.type == 2) {
            RedeemCouponActivity.queryCoupon(activity, redeemRequest.couponCode);
        } else if (redeemRequest.redeemed) {
            DialogInfo info = DialogInfo.create(redeemRequest.message, activity.getString(R.string.action_sure),
                    activity.getString(R.string.redeem_view_wallet));
            RedeemCouponActivity.setMyDialog(activity, new AlertDialogHelper().createDialog(activity.context, info,
                    new RedeemConfirmListener(this)));
        } else {
            String tip = activity.getString(redeemRequest.resultCode == 1 ? R.string.redeem_coupon_used : R.string.redeem_coupon_invalid);
            RedeemCouponActivity.setMyDialog(activity, new AlertDialogHelper().createDialog(activity.context,
                    DialogInfo.create(tip, activity.getString(R.string.action_sure)), new RedeemCancelListener(this)));
        }
    }

    // Never called.
    private void fade() {}
}
