/*
 * Answers the preference screen's save-or-leave dialog. The left button closes the activity at
 * once. The right button hands off to submitPreferences and does not close the activity itself.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.UserPreferenceActivity;

public final class PreferenceDialogListener extends ConfirmDialog {
    final UserPreferenceActivity activity;

    static {
        ELibrary.getLibrary().i1("Njg0");
    }

    public PreferenceDialogListener(UserPreferenceActivity aActivity) {
        activity = aActivity;
    }

    @Override
    public final void onLeftButtonClick(int which) {
        // Leave without saving.
        activity.finish();
    }

    @Override
    public final void onRightButtonClick(int which) {
        // Save, then leave.
        UserPreferenceActivity.submitPreferences(activity);
    }

    private void fade() {}
}
