package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserMoreAboutActivity;

/**
 * Confirm dialog bound to one MyUserMoreAboutActivity, held in a final field for the dialog's
 * life.
 */
public final class AboutDialogListener extends ConfirmDialog {
    final MyUserMoreAboutActivity activity;

    static {
        ELibrary.getLibrary().i1("NjY0");
    }

    public AboutDialogListener(MyUserMoreAboutActivity myUserMoreAboutActivity) {
        activity = myUserMoreAboutActivity;
    }

    @Override
    public final void onLeftButtonClick(int which) {}

    @Override
    public final void onRightButtonClick(int which) {}

    private void fade() {}
}
