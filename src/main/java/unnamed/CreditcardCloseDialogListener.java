package unnamed;

import com.edog.ELibrary;

/**
 * Confirmation-dialog listener kept by a CreditcardCloseCallback. All three button handlers are
 * empty, so a click runs no code of its own here.
 */
final class CreditcardCloseDialogListener extends ConfirmDialog {
    final CreditcardCloseCallback owner;

    static {
        ELibrary.getLibrary().i1("ODkx");
    }

    CreditcardCloseDialogListener(CreditcardCloseCallback creditcard) {
        this.owner = creditcard;
    }

    @Override
    public final void onLeftButtonClick(int dialogId) {
    }

    @Override
    public final void onButtonClick(int dialogId) {
    }

    @Override
    public final void onRightButtonClick(int dialogId) {
    }

    private void fade() {
    }
}
