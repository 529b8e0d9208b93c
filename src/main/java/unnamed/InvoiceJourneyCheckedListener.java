/*
 * Handles the split-invoice switch on the trip invoice screen. It writes the invoice count into
 * the activity's invoice draft, then refreshes the count text.
 */
package unnamed;

import android.widget.CompoundButton;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;

public final class InvoiceJourneyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceJourneyActivity activity;

    static {
        ELibrary.getLibrary().i1("NTgw");
    }

    public InvoiceJourneyCheckedListener(InvoiceJourneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Split invoices on: one invoice a trip chosen; off: one invoice for all.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked takes the activity's pieces count and unchecked takes 1, and either is stored as
        // a String. For example, with 3 pieces the switch on stores "3".
        InvoiceJourneyActivity.getInvoiceDraft(activity).invoiceCount = String.valueOf(isChecked ? InvoiceJourneyActivity.getPiecesCount(activity) : 1);
        // The text is refreshed only after the draft has been written.
        InvoiceJourneyActivity.refreshPiecesText(activity);
    }

    private void fade()
    {
    }
}
