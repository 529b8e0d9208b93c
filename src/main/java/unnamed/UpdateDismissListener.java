package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;

/** 更新弹框Dismiss监听 */
final class UpdateDismissListener implements DialogInterface.OnDismissListener {

    final UpdateHelper helper;

    static {
        ELibrary.getLibrary().i1("MTc2");
    }

    /**
     * Keeps the helper, so dismissing the update dialog can act on its state.
     */
    UpdateDismissListener(UpdateHelper helper) {
        this.helper = helper;
    }

    /**
     * The dialog is gone; a download still running goes on, shown by its notification.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (helper.dialog == dialogInterface) {
            helper.dialog = null;
        }
    }

    private void fade() {
    }
}
