/*
 * A ConfirmDialog subclass that keeps the OrderBasePresenter it was made for and overrides both
 * button callbacks, each of which gets the index of the button pressed.
 */
package unnamed;

import com.edog.ELibrary;

final class ExitDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTE3NQ==");
    }

    final OrderBasePresenter presenter;

    ExitDialogListener(OrderBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLeftButtonClick(int which) {}

    @Override
    public final void onRightButtonClick(int which) {}

    private void fade() {}
}
