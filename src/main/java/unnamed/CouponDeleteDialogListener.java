/*
 * Confirmation-dialog listener for a notice on the coupon screen; neither button handler has any
 * code, so a click adds nothing on the screen.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;

public final class CouponDeleteDialogListener extends ConfirmDialog {
    final MyUserCoupons coupons;

    static {
        ELibrary.getLibrary().i1("ODcw");
    }

    public CouponDeleteDialogListener(MyUserCoupons coupons) {
        this.coupons = coupons;
    }

    @Override
    public final void onLeftButtonClick(int dialogId) {
        // The notice is read; the dialog has closed.
    }

    @Override
    public final void onRightButtonClick(int dialogId) {
    }

    private void fade() {
    }
}
