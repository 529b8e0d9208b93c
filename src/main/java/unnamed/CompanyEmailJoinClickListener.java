/*
 * A click calls CompanyEmailJoinFragment.updateState for the fragment given at construction, and
 * the clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.company.fragment.CompanyEmailJoinFragment;
import com.lorvalix.singledex.SingleDex;

public class CompanyEmailJoinClickListener implements View.OnClickListener{
    final CompanyEmailJoinFragment fragment;

    public CompanyEmailJoinClickListener(CompanyEmailJoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CompanyEmailJoinFragment.updateState(this.fragment);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
