package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

/**
 * A ConfirmDialog bound to one activity; both button callbacks ignore the index they receive.
 */
public final class ConfirmDialogListener extends ConfirmDialog {

/*------------------ 类外变量 ----------------------*/

    final BaseActivity activity;

/*------------------------------------------------*/

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTI=");
    }

    public ConfirmDialogListener(final BaseActivity paramActivity) {
        activity = paramActivity;
    }

/*------------------------------------------------*/

    @Override
    public final void onRightButtonClick(final int paramInt) {
    }

    @Override
    public final void onLeftButtonClick(final int paramInt) {
    }

    private void fade() {
    }
}
