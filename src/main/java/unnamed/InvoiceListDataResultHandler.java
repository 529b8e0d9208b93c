/*
 * Finishes deleting one invoice row. It is built with the history item it removes, takes that item
 * out of the activity's list on success, and changes nothing on failure.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity;

public final class InvoiceListDataResultHandler implements BaseRequest.RequestListener {
    final InvoiceListActivity activity;
    final InvoiceHistoryItem historyItem;

    static {
        ELibrary.getLibrary().i1("NTg3");
    }

    public InvoiceListDataResultHandler(InvoiceListActivity activity, InvoiceHistoryItem historyItem) {
        this.activity = activity;
        this.historyItem = historyItem;
    }

    /** The invoice is deleted: it leaves the list. */
    @Override
    public final void success() {
        // remove drops the first element equal to historyItem. If none matches, the list is
        // unchanged but the adapter still redraws.
        InvoiceListActivity.getInvoiceItems(activity).remove(historyItem);
        InvoiceListActivity.getInvoiceListAdapter(activity).notifyDataSetChanged();
        // Removing the last row switches the screen to the empty view.
        if (InvoiceListActivity.getInvoiceItems(activity).isEmpty()) {
            InvoiceListActivity.showEmptyView(activity);
        }
    }

    @Override
    public final void failure() {
    }

    private void fade()
    {
    }
}
