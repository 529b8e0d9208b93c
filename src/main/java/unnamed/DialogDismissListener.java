package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

/**
 * Dismiss listener of the activity's network-error dialog; it tells the activity the dialog has
 * closed.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

/*------------------ 类外变量 ----------------------*/

    final BaseActivity activity;

/*------------------------------------------------*/

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTM=");
    }

    public DialogDismissListener(final BaseActivity paramActivity) {
        activity = paramActivity;
    }

/*------------------------------------------------*/

    @Override
    public final void onDismiss(final DialogInterface paramDialog) {
        BaseActivity.access$200(activity);
    }

    private void fade() {
    }
}
