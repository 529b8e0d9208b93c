/*
 * This listener belongs to the dialog that OrderBasePresenter.showCommitConfirmDialog builds for
 * an order whose price could not be had. Its right button sends the order through
 * presenter.sendOrder, and its left button sends nothing.
 */
package unnamed;

import com.edog.ELibrary;

final class CancelCommitDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTE3MQ==");
    }

    final OrderBasePresenter presenter;

    CancelCommitDialogListener(OrderBasePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 取消下单: nothing is sent.
     */
    @Override
    public final void onLeftButtonClick(int which) {}

    /**
     * 继续下单: the order goes without a price.
     */
    @Override
    public final void onRightButtonClick(int which) {
        presenter.sendOrder();
    }

    private void fade() {}
}
