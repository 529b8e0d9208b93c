package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Package-private dialog button listener that keeps a ConfirmDialog as its owner.
 */
final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialog owner;

    static {
        ELibrary.getLibrary().i1("ODcz");
    }

    DialogButtonClickListener(ConfirmDialog host) {
        owner = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
