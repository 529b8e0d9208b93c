/*
 * Watches focus on a view of the family account detail page and, when it gains focus, makes the
 * name editable through the activity's static setNameEditable.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;

public final class FamilyAccountDetailFocusListener implements View.OnFocusChangeListener {
    final FamilyAccountDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NTQy");
    }

    public FamilyAccountDetailFocusListener(FamilyAccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // A tap on the name starts editing it.
        if (hasFocus) {
            // Losing focus does nothing here, so the name stays editable until something else
            // turns it off.
            FamilyAccountDetailActivity.setNameEditable(activity, true);
        }
    }

    private void fade() {
    }
}
