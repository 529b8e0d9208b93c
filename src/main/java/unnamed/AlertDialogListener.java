/*
 * A dialog listener tied to one OrderBasePresenter, which the constructor stores in a final field;
 * it overrides the left and right button callbacks, and each callback gets the index of the button
 * pressed.
 */
package unnamed;

import com.edog.ELibrary;

final class AlertDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTE4MA==");
    }

    final OrderBasePresenter presenter;

    AlertDialogListener(OrderBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRightButtonClick(int which) {}

    @Override
    public final void onLeftButtonClick(int which) {}

    private void fade() {}
}
