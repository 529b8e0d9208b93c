/*
 * Holds a ConfirmDialog host for a dialog button; onClick ignores both the dialog and the pressed
 * button.
 */
package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class ConfirmDialogClickListener2 implements DialogInterface.OnClickListener {

    final ConfirmDialog host;

    static {
        ELibrary.getLibrary().i1("ODU1");
    }

    ConfirmDialogClickListener2(ConfirmDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
