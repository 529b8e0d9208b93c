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
