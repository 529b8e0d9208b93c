/*
 * A click calls CompanyListFragment.openEmailJoin for the fragment passed in at construction,
 * whatever view was clicked, so the handler keeps no state of its own beyond that fragment.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.company.fragment.CompanyListFragment;
import com.lorvalix.singledex.SingleDex;

public class CompanyListDeleteClickListener implements View.OnClickListener {
    final CompanyListFragment fragment;

    public CompanyListDeleteClickListener(CompanyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CompanyListFragment.openEmailJoin(this.fragment);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
