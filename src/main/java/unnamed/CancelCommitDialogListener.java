package unnamed;

import com.edog.ELibrary;

/**
 * Buttons of the cancel-or-still-commit dialog built by showCommitConfirmDialog.
 */
final class CancelCommitDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTE3MQ==");
    }

    final OrderBasePresenter presenter;

    CancelCommitDialogListener(OrderBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLeftButtonClick(int which) {}

    @Override
    public final void onRightButtonClick(int which) {}

    private void fade() {}
}
