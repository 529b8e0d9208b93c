/*
 * A confirm dialog for the invoice history screen. Both of its buttons reset the activity's
 * invoice list view, whatever position they are given.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity;

public final class InvoiceListDialogListener extends ConfirmDialog {
    final InvoiceListActivity activity;

    static {
        ELibrary.getLibrary().i1("NTg1");
    }

    public InvoiceListDialogListener(InvoiceListActivity activity) {
        this.activity = activity;
    }

    /** The tip is read: the row closes. */
    @Override
    public final void onLeftButtonClick(int position) {
        activity.invoiceListView.resetView();
    }

    /**
     * Same as the left button; the position is ignored here too.
     */
    @Override
    public final void onRightButtonClick(int position) {
        activity.invoiceListView.resetView();
    }

    private void fade()
    {
    }
}
