package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;

public final class FamilyAccountUnbindDialogListener extends ConfirmDialog {
    final FamilyAccountDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NTQz");
    }

    /**
     * Package-private constructor, so only classes in this package, such as the unbind listener,
     * create it.
     */
    FamilyAccountUnbindDialogListener(FamilyAccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftButtonClick(int dialogId) {
        // Wait: the dialog closes and the account stays.
    }

    /**
     * Unbind confirmed: the server is asked to end the account.
     */
    @Override
    public final void onRightButtonClick(int dialogId) {
        FamilyAccountDetailActivity.requestDetail(activity);
    }

    private void fade() {
    }
}
