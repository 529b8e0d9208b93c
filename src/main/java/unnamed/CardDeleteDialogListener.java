/*
 * A ConfirmDialog subclass bound to a BankCardListActivity. Its left, right and single-button
 * callbacks are all empty, so pressing any button triggers no further action from this class.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;

public final class CardDeleteDialogListener extends ConfirmDialog {
    final BankCardListActivity activity;

    static {
        ELibrary.getLibrary().i1("MTA3");
    }

    public CardDeleteDialogListener(BankCardListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onRightButtonClick(int dialogType) {

    }

    @Override
    public final void onButtonClick(int dialogType) {
        // The tip is read; the dialog has closed.
    }

    @Override
    public final void onLeftButtonClick(int dialogType) {

    }

    private void fade() {}
}
