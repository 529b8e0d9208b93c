/*
 * A click disables the detail activity's trip list when one exists. A null list is checked for
 * first, so a click before the list exists just does nothing.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;
import com.lorvalix.singledex.SingleDex;

public class FamilyAccountDetailRefreshListener implements View.OnClickListener {
    final FamilyAccountDetailActivity activity;

    public FamilyAccountDetailRefreshListener(FamilyAccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (FamilyAccountDetailActivity.getTripList(activity) != null) {
            FamilyAccountDetailActivity.getTripList(activity).setEnabled(false);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
