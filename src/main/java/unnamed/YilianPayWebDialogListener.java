package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.YilianPayWebActivity;

/**
 * Confirm-dialog handler for the Yilian pay page. shouldFinish is fixed at construction, so each
 * dialog instance keeps its own choice.
 */
public final class YilianPayWebDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("MTE5");
    }

    final boolean shouldFinish;
    final YilianPayWebActivity activity;

    public YilianPayWebDialogListener(YilianPayWebActivity activity, boolean shouldFinish) {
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
