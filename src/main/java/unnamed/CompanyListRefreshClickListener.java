/*
 * A click only calls onFragmentVisible on the company list fragment given at construction, and the
 * view that was clicked is never looked at.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.company.fragment.CompanyListFragment;
import com.lorvalix.singledex.SingleDex;

public class CompanyListRefreshClickListener implements View.OnClickListener {
    final CompanyListFragment fragment;

    public CompanyListRefreshClickListener(CompanyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.onFragmentVisible();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
