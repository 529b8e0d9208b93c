/*
 * A ConfirmDialog subclass that keeps the PayCallback2 that made it and a NeedPay value, both
 * fixed at construction, and overrides both button callbacks.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.NeedPay;

final class PayDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTE2OQ==");
    }

    final PayCallback2 payCallback;
    final NeedPay needPay;

    PayDialogListener(PayCallback2 payCallback, NeedPay needPay) {
        this.payCallback = payCallback;
        this.needPay = needPay;
    }

    @Override
    public final void onRightButtonClick(int which) {}

    @Override
    public final void onLeftButtonClick(int which) {}

    private void fade() {}
}
