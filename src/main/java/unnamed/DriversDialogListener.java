/*
 * Answers the confirm dialog for removing drivers. The right button sends the checked drivers' ids
 * through the activity's view model, and DriversDialogCallback then empties the list and reloads
 * the first page on success.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserDrivers;

public final class DriversDialogListener extends ConfirmDialog {
    final MyUserDrivers drivers;
    final String text;
    /**
     * Passed as they are as the request's parameters.
     */
    final String[] choices;

    static {
        ELibrary.getLibrary().i1("NjYw");
    }

    public DriversDialogListener(MyUserDrivers myUserDrivers, String str, String[] array) {
        drivers = myUserDrivers;
        text = str;
        choices = array;
    }

    @Override
    public final void onLeftButtonClick(int which) {
        // Cancelled: the dialog only closes.
    }

    @Override
    public final void onRightButtonClick(int which) {
        // Remove the checked drivers (choices holds their ids).
        drivers.viewModel.requestWithParams(new DriversDialogCallback(this), choices);
    }

    private void fade() {}
}
