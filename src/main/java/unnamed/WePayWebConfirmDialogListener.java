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

    /** 确定: the page closes when this dialog says so (leaving, or a payment that did not go). */
    @Override
    public final void onRightButtonClick(int idx) {
        if (shouldFinish) {
            activity.finish();
        }
    }

    /** 取消: the page stays. */
    @Override
    public final void onLeftButtonClick(int idx) {
    }

    /** The one button of a message: the page closes when this dialog says so. */
    @Override
    public final void onButtonClick(int idx) {
        if (shouldFinish) {
            activity.finish();
        }
    }

    private void fade() {
    }
}
