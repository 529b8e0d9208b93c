package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.edog.ELibrary;

public final class AlertDialogHelper {

    static {
        ELibrary.getLibrary().i1("MjY3");
    }

    /**
     * The button listeners dismiss this dialog, so it must be set before any button can be
     * clicked.
     */
    AlertDialog myDialog;

    public final AlertDialog createDialog(Context context, DialogInfo dialogInfo, ConfirmDialog callback) {
        return null;
    }

    private void setupButtons(DialogInfo dialogInfo, ConfirmDialog callback) {}

    private void fade() {}
}
