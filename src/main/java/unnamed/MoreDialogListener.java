package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserMoreActivity;

/**
 * Confirm dialog bound to one MyUserMoreActivity, fixed at construction.
 */
public final class MoreDialogListener extends ConfirmDialog {
    final MyUserMoreActivity activity;

    static {
        ELibrary.getLibrary().i1("NjY3");
    }

    public MoreDialogListener(MyUserMoreActivity aActivity) {
        activity = aActivity;
    }

    @Override
    public final void onLeftButtonClick(int which) {}

    @Override
    public final void onRightButtonClick(int which) {}

    private void fade() {}
}
