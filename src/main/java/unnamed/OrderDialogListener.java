/*
 * A ConfirmDialog subclass keeping its OrderBasePresenter in a final field set once; it overrides
 * both button callbacks, each taking the index of the button pressed.
 */
package unnamed;

import com.edog.ELibrary;

final class OrderDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTE3Mg==");
    }

    final OrderBasePresenter presenter;

    OrderDialogListener(OrderBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRightButtonClick(int which) {}

    @Override
    public final void onLeftButtonClick(int which) {}

    private void fade() {}
}
