/*
 * A ConfirmDialog subclass bound to one OrderBasePresenter, which is held in a final field; it
 * overrides both button callbacks, and each callback gets the index of the button pressed.
 */
package unnamed;

import com.edog.ELibrary;

final class ConfirmDialogListener2 extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTE3NA==");
    }

    final OrderBasePresenter presenter;

    ConfirmDialogListener2(OrderBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRightButtonClick(int which) {}

    @Override
    public final void onLeftButtonClick(int which) {}

    private void fade() {}
}
