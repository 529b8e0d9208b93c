/*
 * A dialog button listener that keeps its DialogOwner but ignores every click, whichever button
 * was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class DialogClickListener implements DialogInterface.OnClickListener {
    final DialogOwner owner;

    static {
        ELibrary.getLibrary().i1("MTA5");
    }

    DialogClickListener(DialogOwner holder) {
        this.owner = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
