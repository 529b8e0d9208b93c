package unnamed;

import android.app.Activity;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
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
    public final void onLeftButtonClick(int which) {
        // Not now: the dialog only closes.
    }

    @Override
    public final void onRightButtonClick(int which) {
        // Log out: the server is told, the account is forgotten here, and the user centre hears
        // RESULT_OK and shows the logged-out home.
        MyUserMoreActivity.requestLogout(activity);
        PilotApp.clearAccount();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    private void fade() {}
}
