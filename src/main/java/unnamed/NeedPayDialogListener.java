/*
 * Dialog listener that holds a PayCallback and the unpaid-order info it was made for; both button
 * handlers have empty bodies, so a click on either changes no state.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.NeedPay;

final class NeedPayDialogListener extends ConfirmDialog {
    final PayCallback outer;
    final NeedPay payInfo;

    static {
        ELibrary.getLibrary().i1("MTAzNw==");
    }

    NeedPayDialogListener(PayCallback outer, NeedPay payInfo) {
        super();
        this.outer = outer;
        this.payInfo = payInfo;
    }

    @Override
    public final void onRightButtonClick(int dialogId) {}

    @Override
    public final void onLeftButtonClick(int dialogId) {}

    private void fade() {}
}
