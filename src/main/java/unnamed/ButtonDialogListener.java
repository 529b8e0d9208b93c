package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

/**
 * The button of the activity's plain tip dialog (showTipDialog): the dialog closes by itself and
 * nothing else happens, so both callbacks ignore the index they receive.
 */
public final class ButtonDialogListener extends ConfirmDialog {

/*------------------ 类外变量 ----------------------*/

    final BaseActivity activity;

/*------------------------------------------------*/

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTA=");
    }

    public ButtonDialogListener(final BaseActivity paramActivity) {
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
