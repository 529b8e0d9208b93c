package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;

/**
 * Confirm dialog handler for a recharge layout. Its flag is fixed at construction and is the same
 * for every button.
 */
public final class RechargeDialogListener extends ConfirmDialog {
    final RechargeCommonLayout layout;
    final boolean flag;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTY5");
    }

    public RechargeDialogListener(RechargeCommonLayout layout, boolean flag) {
        this.layout = layout;
        this.flag = flag;
    }

    @Override
    public final void onRightButtonClick(int type) {
    }

    @Override
    public final void onLeftButtonClick(int type) {
        // The result is read; the dialog has closed.
    }

    @Override
    public final void onButtonClick(int type) {
        // The result is read; the dialog has closed.
    }

    private void fade() {
    }
}
