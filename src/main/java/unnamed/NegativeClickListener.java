/*
 * Handles a dialog button tap for the UpdateManager passed in at construction. It keeps that owner
 * in a final field, and its onClick body is empty.
 */
package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;

/**
 * Dialog click callback owned by an UpdateManager.
 */
final class NegativeClickListener implements DialogInterface.OnClickListener {
    static { ELibrary.getLibrary().i1("Mjc2Mg=="); }

    final UpdateManager owner;
    NegativeClickListener(UpdateManager owner) {
        this.owner = owner;
    }

    /** {@inheritDoc} */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
