/*
 * Opens InvoiceDetailActivity for the invoice tapped in the history list. It passes that invoice's
 * invoiceId as the "invoiceId" intent extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoiceDetailActivity;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity;

public final class InvoiceListItemClickListener implements AdapterView.OnItemClickListener {
    final InvoiceListActivity activity;

    static {
        ELibrary.getLibrary().i1("NTg0");
    }

    public InvoiceListItemClickListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View arg1, int arg2, long arg3) {
        // A position outside the item list returns without opening anything, so get never throws.
        // For example, with 5 items both -1 and 5 are ignored.
        if (arg2 < 0 || arg2 >= InvoiceListActivity.getInvoiceItems(activity).size()) {
            return;
        }
        Intent intent = new Intent(activity, InvoiceDetailActivity.class);
        intent.putExtra("invoiceId", InvoiceListActivity.getInvoiceItems(activity).get(arg2).invoiceId);
        activity.startActivity(intent);
    }

    private void fade()
    {
    }
}
