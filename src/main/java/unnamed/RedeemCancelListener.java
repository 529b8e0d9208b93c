package unnamed;

import com.edog.ELibrary;

/**
 * Package-private dialog for the cancel path. It is bound to one RedeemCouponCallback that never
 * changes.
 */
final class RedeemCancelListener  extends ConfirmDialog{

    final RedeemCouponCallback callback;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzA5");
    }

    RedeemCancelListener(RedeemCouponCallback paramRedeemCouponCallback) {
        this.callback = paramRedeemCouponCallback;

    }

    @Override
    public final void onButtonClick(int paramInt) {
    }

    /** The code is left in the field to be corrected. */
    @Override
    public final void onLeftButtonClick(int i) {
        callback.redeemActivity.couponCodeEdit.selectAll();
    }

    @Override
    public final void onRightButtonClick(int i) {

    }

    // Never called.
    private void fade() {}
}
