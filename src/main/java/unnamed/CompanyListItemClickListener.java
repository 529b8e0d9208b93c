/*
 * Handles a tap on a company list row: the company at that position goes to the fragment's
 * listener when one is set, and onFragmentVisible runs in either case.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.fragment.CompanyListFragment;

public final class CompanyListItemClickListener implements AdapterView.OnItemClickListener {
    final CompanyListFragment fragment;

    static {
        ELibrary.getLibrary().i1("NTI2");
    }

    public CompanyListItemClickListener(CompanyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The company picked goes to the service page, and the list closes.
        if (CompanyListFragment.getFragmentListener(fragment) != null) {
            // position indexes the fragment's companies list directly, so that list must keep the
            // same order as the adapter rows, and a position past its end throws.
            CompanyListFragment.getFragmentListener(fragment).onResult(CompanyListFragment.getCompanies(fragment).get(position));
        }
        fragment.onFragmentVisible();
    }

    private void fade() {
    }
}
