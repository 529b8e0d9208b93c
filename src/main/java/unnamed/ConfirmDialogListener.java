package unnamed;

import android.content.Intent;
import android.provider.Settings;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

/**
 * The buttons of the activity's network-error dialog; both callbacks ignore the index they
 * receive.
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
        // 去设置: the network settings, to turn a connection on.
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    @Override
    public final void onLeftButtonClick(final int paramInt) {
        // 取消 only closes the dialog, which the dialog does by itself.
    }

    private void fade() {
    }
}
