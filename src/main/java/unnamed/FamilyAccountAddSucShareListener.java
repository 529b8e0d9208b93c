/*
 * Each click gets a fragment from FamilyAccountShareFragment.emptyInstance and has the success
 * activity show it in the R.id.base_extra_layout container through the activity's own
 * showFragment. The clicked view is not consulted.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccountAddSucActivity;
import com.lorvalix.biz.mine.familyaccout.fragment.FamilyAccountShareFragment;
import com.lorvalix.singledex.SingleDex;

public class FamilyAccountAddSucShareListener implements View.OnClickListener {
    final FamilyAccountAddSucActivity activity;

    public FamilyAccountAddSucShareListener(FamilyAccountAddSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FamilyAccountShareFragment fragment = FamilyAccountShareFragment.emptyInstance();
        activity.showFragment(R.id.base_extra_layout, fragment);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
