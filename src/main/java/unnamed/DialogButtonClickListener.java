package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Package-private dialog button listener that keeps a ConfirmDialogHost as its owner.
 */
final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogHost owner;

    static {
        ELibrary.getLibrary().i1("ODcz");
    }

    DialogButtonClickListener(ConfirmDialogHost host) {
        owner = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
