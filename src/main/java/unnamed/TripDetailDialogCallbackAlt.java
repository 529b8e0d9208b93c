/*
 * A ConfirmDialog bound to a TripDetailCallback; both its left and right button clicks do nothing,
 * and it keeps only the parent reference.
 */
package unnamed;

import com.edog.ELibrary;

final class TripDetailDialogCallbackAlt extends ConfirmDialog {

    final TripDetailCallback parent;

    static {
        ELibrary.getLibrary().i1("NzQy");
    }

    TripDetailDialogCallbackAlt(TripDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onLeftButtonClick(int context) {
    }

    @Override
    public final void onRightButtonClick(int context) {
    }

    private void fade() {
    }

}
