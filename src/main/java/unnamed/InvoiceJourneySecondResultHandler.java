package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;

/**
 * Result listener tied to the InvoiceJourneyActivity given at construction. It keeps that activity
 * reachable for as long as the listener itself is reachable.
 */
public final class InvoiceJourneySecondResultHandler implements BaseRequest.RequestListener {
    final InvoiceJourneyActivity activity;

    static {
        // Runs once, when this class is first initialized and before any instance exists.
        ELibrary.getLibrary().i1("NTc5");
    }

    public InvoiceJourneySecondResultHandler(InvoiceJourneyActivity activity) {
        this.activity = activity;
    }

    /**
     * The amount the member may invoice is known: it is shown, and the trips load again when a
     * reload is due (the first time, or after the selection was cleared for it).
     */
    @Override
    public final void success() {
        InvoiceJourneyActivity.setLastSubmitInfo(activity, InvoiceJourneyActivity.getInfoRequest(activity).lastSubmitInfo);
        InvoiceJourneyActivity.showInvoiceAmount(activity);
        if (InvoiceJourneyActivity.getShouldReload(activity)) {
            InvoiceJourneyActivity.resetSelection(activity);
            InvoiceJourneyActivity.loadInvoices(activity, true);
        }
    }

    @Override
    public final void failure() {
        InvoiceJourneyActivity.showNoMessage(activity);
    }

    private void fade()
    {
    }
}
