package unnamed;

import com.edog.ELibrary;

/**
 * Confirm dialog tied to one order presenter. The dialog id passed to each button handler tells
 * the dialogs apart.
 */
final class CreateOrderDialogListener extends ConfirmDialog {
    final CreateOrderPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTAzNQ==");
    }

    CreateOrderDialogListener(CreateOrderPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    /** "Still order": sent again, this time without the duplicate check. */
    @Override
    public final void onLeftButtonClick(int dialogId) {
        if (presenter.iconInfo != null) {
            CreateOrderPresenter.createOrder(presenter, presenter.iconInfo, false);
        }
    }

    /** Cancel: nothing is ordered. */
    @Override
    public final void onRightButtonClick(int dialogId) {}

    private void fade() {}
}
