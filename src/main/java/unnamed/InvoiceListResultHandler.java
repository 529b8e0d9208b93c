/*
 * Handles the invoice history page request. On success it merges the page into the activity's
 * invoice list, gives the list to the adapter, ends the refresh and records whether more pages may
 * follow. On failure it only ends the refresh and shows the empty view when nothing is listed.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity;

public final class InvoiceListResultHandler implements BaseRequest.RequestListener {
    final InvoiceListActivity activity;

    static {
        ELibrary.getLibrary().i1("NTg2");
    }

    public InvoiceListResultHandler(InvoiceListActivity activity) {
        this.activity = activity;
    }

    /**
     * A page of the history: a refresh shows it alone, a further page adds it to those shown.
     */
    @Override
    public final void success() {
        InvoiceItemAdapter adapter = InvoiceListActivity.getInvoiceListAdapter(activity);
        if (InvoiceListActivity.getRefreshing(activity)) {
            InvoiceListActivity.getInvoiceItems(activity).clear();
        }
        InvoiceListActivity.getInvoiceItems(activity).addAll(InvoiceListActivity.getRefreshRequest(activity).invoiceList);
        // The adapter is pointed at the activity's own list, then told to redraw.
        adapter.items = InvoiceListActivity.getInvoiceItems(activity);
        adapter.notifyDataSetChanged();
        InvoiceListActivity.getInvoiceListView(activity).onRefreshComplete();
        // a full page: there may be more
        InvoiceListActivity.setShouldReload(activity,
                InvoiceListActivity.getRefreshRequest(activity).invoiceList.size() >= InvoiceHistoryListRequest.pageSize);
        // By now shouldReload is true only for a full page. If pageSize were 20, a page of 20
        // items keeps paging open and a page of 7 closes it.
        if (adapter.getCount() == 0) {
            InvoiceListActivity.showEmptyView(activity);
        } else {
            InvoiceListActivity.showListView(activity);
        }
    }

    /**
     * On failure shouldReload keeps its previous value, so paging stays as it was.
     */
    @Override
    public final void failure() {
        InvoiceListActivity.getInvoiceListView(activity).onRefreshComplete();
        if (InvoiceListActivity.getInvoiceListAdapter(activity).getCount() == 0) {
            InvoiceListActivity.showEmptyView(activity);
        }
    }

    private void fade()
    {
    }
}
