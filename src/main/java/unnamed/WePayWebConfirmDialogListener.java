package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.WePayWebActivity;

/**
 * Confirm-dialog handler for the WePay page. shouldFinish is fixed at construction, and each
 * dialog instance carries its own choice.
 */
public final class WePayWebConfirmDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTE3");
    }

    final WePayWebActivity activity;
    final boolean shouldFinish;

    public WePayWebConfirmDialogListener(WePayWebActivity activity, boolean shouldFinish) {
        this.activity = activity;
        this.shouldFinish = shouldFinish;
    }

    @Override
    public final void onRightButtonClick(int idx) {
    }

    @Override
    public final void onLeftButtonClick(int idx) {
    }

    @Override
    public final void onButtonClick(int idx) {
    }

    private void fade() {
    }
}
