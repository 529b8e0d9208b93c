/*
 * ConfirmDialog button handler holding the coupon redeem screen in a final field; each of its
 * three click callbacks receives an int and returns without touching the screen.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.redeem.activity.RedeemCouponActivity;

public final  class RedeemDialogListener  extends ConfirmDialog{

    final RedeemCouponActivity redeemActivity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzEx");
    }

    public RedeemDialogListener(RedeemCouponActivity redeemActivity) {
        this.redeemActivity = redeemActivity;
    }

    @Override
    public final void onButtonClick(int i) {}

    @Override
    public final void onLeftButtonClick(int i) {
    }

    @Override
    public final void onRightButtonClick(int i) {}

    // Never called.
    private void fade() {}
}
