/*
 * Confirm-dialog handlers for the custom icon screen: the left button enables the activity's save
 * button again, and the right button does nothing.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.activity.CustomIconActivity;

public final class IconDialogListener extends ConfirmDialog {
    final CustomIconActivity activity;

    static {
        ELibrary.getLibrary().i1("OTcz");
    }

    public IconDialogListener(CustomIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftButtonClick(int block) {
        // The name was refused: the user corrects it and saves again.
        CustomIconActivity.getSaveButton(activity).setEnabled(true);
    }

    /**
     * No action here, so the save button keeps whatever state it had.
     */
    @Override
    public final void onRightButtonClick(int block) {
    }

    private void fade() {
    }
}
