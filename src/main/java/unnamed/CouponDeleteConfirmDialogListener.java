/*
 * Confirmation-dialog listener holding the coupon screen and one coupon entry. The left button
 * runs nothing, and the right button passes the entry to the screen's useCoupon.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;

public final class CouponDeleteConfirmDialogListener extends ConfirmDialog {
    final MyUserCoupons coupons;
    final CouponsEntry couponEntry;

    static {
        ELibrary.getLibrary().i1("ODc3");
    }

    public CouponDeleteConfirmDialogListener(MyUserCoupons coupons, CouponsEntry couponEntry) {
        this.coupons = coupons;
        this.couponEntry = couponEntry;
    }

    @Override
    public final void onLeftButtonClick(int dialogId) {
        // 不删除：对话框已关闭
    }

    @Override
    public final void onRightButtonClick(int dialogId) {
        // The entry is the one captured when the dialog was made; the field is final, so later
        // taps cannot change it.
        coupons.useCoupon(couponEntry);
    }

    private void fade() {
    }
}
