package unnamed;

import com.edog.ELibrary;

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

    @Override
    public final void onLeftButtonClick(int i) {}

    @Override
    public final void onRightButtonClick(int i) {}

    // Never called.
    private void fade() {}
}
