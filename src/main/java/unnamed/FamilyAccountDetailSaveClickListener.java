/*
 * The detail page's save button passes its activity to the static saveName, which does the work;
 * the listener holds no state beyond that activity reference.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountDetailActivity;
import com.lorvalix.singledex.SingleDex;

public class FamilyAccountDetailSaveClickListener implements View.OnClickListener {
    final FamilyAccountDetailActivity activity;

    public FamilyAccountDetailSaveClickListener(FamilyAccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FamilyAccountDetailActivity.saveName(this.activity);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
