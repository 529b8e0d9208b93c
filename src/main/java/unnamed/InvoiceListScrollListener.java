/*
 * Pages the invoice history as the user scrolls. When the last row comes into view and the last
 * page received was full, it turns paging off, moves to the next page number and calls
 * startLoading with false.
 */
package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity;

public final class InvoiceListScrollListener implements AbsListView.OnScrollListener {
    final InvoiceListActivity activity;

    static {
        ELibrary.getLibrary().i1("NTgy");
    }

    public InvoiceListScrollListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // the last page came full and is all shown: the next one is asked for, once
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount
                && InvoiceListActivity.getShouldReload(activity)) {
            // Cleared before loading so further bottom-of-list scroll events start no second
            // request. The result handler sets it again. For example, 12 first visible plus 8
            // visible equals 20 total and passes the check.
            InvoiceListActivity.setShouldReload(activity, false);
            InvoiceListActivity.nextPageNo(activity);
            InvoiceListActivity.startLoading(activity, false);
        }
    }

    private void fade()
    {
    }
}
