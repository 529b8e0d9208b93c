package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.redeem.activity.RedeemCouponActivity;

/**
 * Package-private dialog bound to one RedeemCouponCallback. The callback is fixed at construction.
 */
final class RedeemConfirmListener  extends ConfirmDialog{

    final RedeemCouponCallback callback;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzA4");
    }

    RedeemConfirmListener(RedeemCouponCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onButtonClick(int i) {}

    /** Another code may be typed. */
    @Override
    public final void onLeftButtonClick(int i) {
        callback.redeemActivity.couponCodeEdit.setText("");
    }

    /** The coupon is in the wallet. */
    @Override
    public final void onRightButtonClick(int i) {
        RedeemCouponActivity.openWallet(callback.redeemActivity);
    }

    // Never called.
    private void fade() {}
}
