/*
 * Handles the trip-list request on the trip invoice screen. On success it merges the request's
 * page into the activity's item list, passes that list to the adapter, updates the unchecked
 * amounts, ends the pull-to-refresh and shows either the list or the empty message. On failure it
 * only ends the refresh, and shows the empty message when nothing is listed.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;

public final class InvoiceJourneyResultHandler implements BaseRequest.RequestListener {
    final InvoiceJourneyActivity activity;

    static {
        ELibrary.getLibrary().i1("NTc4");
    }

    public InvoiceJourneyResultHandler(InvoiceJourneyActivity activity) {
        this.activity = activity;
    }

    /**
     * A page of trips: a refresh shows it alone, a further page adds it to those shown.
     */
    @Override
    public final void success() {
        InvoiceJourneyDetailRequest request = InvoiceJourneyActivity.getInvoiceRequest(activity);
        java.util.ArrayList<com.lorvalix.biz.mine.invoice.mode.InvoiveOrderItemInfo> items = InvoiceJourneyActivity.getOrderItems(activity);
        // A missing list or a refresh starts from a new empty list, stored back on the activity.
        // Otherwise the page is appended, so 10 rows shown plus 10 new ones gives 20.
        if (items == null || InvoiceJourneyActivity.getRefreshing(activity)) {
            items = InvoiceJourneyActivity.setOrderItems(activity, new java.util.ArrayList<com.lorvalix.biz.mine.invoice.mode.InvoiveOrderItemInfo>());
        }
        items.addAll(request.list);
        InvoiceOrderItemAdapter adapter = InvoiceJourneyActivity.getAdapter(activity);
        adapter.setOrderList(items);
        // Runs after setOrderList, so the adapter already holds the merged list.
        InvoiceJourneyActivity.updateUncheckedAmounts(activity, adapter);
        InvoiceJourneyActivity.getInvoiceListView(activity).onRefreshComplete();
        // The choice between the empty message and the list follows the adapter count, not the
        // size of the page received.
        if (adapter.getCount() == 0) {
            InvoiceJourneyActivity.showNoMessage(activity);
        } else {
            InvoiceJourneyActivity.showInvoiceList(activity);
        }
    }

    @Override
    public final void failure() {
        InvoiceJourneyActivity.getInvoiceListView(activity).onRefreshComplete();
        if (InvoiceJourneyActivity.getAdapter(activity).getCount() == 0) {
            InvoiceJourneyActivity.showNoMessage(activity);
        }
    }

    private void fade()
    {
    }
}
