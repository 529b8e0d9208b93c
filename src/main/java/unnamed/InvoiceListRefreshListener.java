/*
 * Pull-to-refresh callback for the invoice history list that restarts loading from a reset page
 * number.
 */
package unnamed;

import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;
import com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity;

public final class InvoiceListRefreshListener implements PullToRefreshBase.b<ListView> {
    final InvoiceListActivity activity;

    static {
        ELibrary.getLibrary().i1("NTgz");
    }

    public InvoiceListRefreshListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void hf() {
        // The page number is reset before loading so the request does not ask for a later page.
        // startLoading gets true here, unlike the scroll and click paths.
        InvoiceListActivity.resetPageNo(activity);
        InvoiceListActivity.startLoading(activity, true);
    }

    private void fade()
    {
    }
}
