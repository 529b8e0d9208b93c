/*
 * ConfirmDialog listener for the bank card list whose three button handlers do nothing. The
 * activity it holds is never read.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;

public final class BankCardDeleteDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTEw");
    }

    final BankCardListActivity activity;

    BankCardDeleteDialogListener(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(int buttonId) {
        // The tip is read; the dialog has closed.
    }

    @Override
    public final void onLeftButtonClick(int idx) {
    }

    @Override
    public final void onRightButtonClick(int idx) {
    }

    private void fade() {
    }
}
