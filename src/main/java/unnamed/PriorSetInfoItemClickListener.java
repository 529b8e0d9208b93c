/*
 * Selects the tapped profile on the profile list screen by its position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity;

public final class PriorSetInfoItemClickListener implements AdapterView.OnItemClickListener {
    final InvoicePriorSetInfoActivity activity;

    static {
        ELibrary.getLibrary().i1("NTk5");
    }

    public PriorSetInfoItemClickListener(InvoicePriorSetInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Positions outside the list are ignored. For example, tapping row 0 of 3 selects 1, and row 2
     * selects 3.
     */
    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // selectInvoice counts from 1
        if (arg2 >= 0 && arg2 < InvoicePriorSetInfoActivity.getInvoiceList(activity).size()) {
            InvoicePriorSetInfoActivity.selectInvoice(activity, arg2 + 1);
        }
    }

    private void fade()
    {
    }
}
