/*
 * A ConfirmDialog subclass tied to the family account add activity; each button handler receives
 * the dialog id, and the left button lets the dialog close with the typed name and number kept.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddActivity;

public final class FamilyAccountAddAlertListener extends ConfirmDialog {
    final FamilyAccountAddActivity activity;

    static {
        ELibrary.getLibrary().i1("NTQw");
    }

    public FamilyAccountAddAlertListener(FamilyAccountAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftButtonClick(int dialogId) {
        // The dialog closes; the name and number stay to be corrected.
    }

    @Override
    public final void onRightButtonClick(int dialogId) {

    }

    private void fade() {
    }
}
