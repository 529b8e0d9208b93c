/*
 * Handles the profile list request. Either way it calls toggleLoading with true, clears
 * isRequesting and ends the pull-to-refresh. On success it also replaces the activity's list with
 * the adapter's priorSetList and shows the list or the empty state.
 */
package unnamed;

import android.view.View;

import com.edog.ELibrary;

import java.util.List;
import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity;

public final class PriorSetInfoResultHandler implements BaseRequest.RequestListener {
    final InvoicePriorSetInfoActivity activity;

    static {
        ELibrary.getLibrary().i1("NjAw");
    }

    public PriorSetInfoResultHandler(InvoicePriorSetInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success() {
        InvoicePriorSetInfoActivity.toggleLoading(activity, true);
        activity.isRequesting = false;
        List list = InvoicePriorSetInfoActivity.getInvoiceList(activity);
        // The list is cleared and refilled in place, so it stays the same object that
        // getInvoiceList returns and dataManager is given.
        list.clear();
        list.addAll(InvoicePriorSetInfoActivity.getInfoAdapter(activity).priorSetList);
        activity.dataManager.items = list;
        activity.dataManager.notifyDataSetChanged();
        InvoicePriorSetInfoActivity.getRefreshListView(activity).onRefreshComplete();
        // An empty result shows the empty state. Otherwise the refresh list view is made visible.
        if (list.isEmpty()) {
            InvoicePriorSetInfoActivity.showEmptyState(activity);
        } else {
            activity.refreshListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void failure() {
        InvoicePriorSetInfoActivity.toggleLoading(activity, true);
        activity.isRequesting = false;
        InvoicePriorSetInfoActivity.getRefreshListView(activity).onRefreshComplete();
    }

    private void fade()
    {
    }
}
