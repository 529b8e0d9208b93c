package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;

/**
 * Result listener tied to the InvoiceJourneyActivity given at construction. It keeps that activity
 * reachable for as long as the listener itself is reachable.
 */
public final class InvoiceJourneyThirdResultHandler implements BaseRequest.RequestListener {
    final InvoiceJourneyActivity activity;

    static {
        // Runs once, when this class is first initialized and before any instance exists.
        ELibrary.getLibrary().i1("NTgx");
    }

    public InvoiceJourneyThirdResultHandler(InvoiceJourneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade()
    {
    }
}
