/*
 * Stores the profile list from the submit request on the trip invoice activity as its pending
 * order items when the request succeeds.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceJourneyActivity;

public final class InvoiceJourneyThirdResultHandler implements BaseRequest.RequestListener {
    final InvoiceJourneyActivity activity;

    static {
        ELibrary.getLibrary().i1("NTgx");
    }

    public InvoiceJourneyThirdResultHandler(InvoiceJourneyActivity activity) {
        this.activity = activity;
    }

    /**
     * The member's default profiles, kept for the invoice that follows.
     */
    @Override
    public final void success() {
        InvoiceJourneyActivity.setPendingOrderItems(activity, InvoiceJourneyActivity.getSubmitRequest(activity).priorSetList);
    }

    /**
     * Failure is ignored, so the pending order items keep whatever they held before.
     */
    @Override
    public final void failure() {
    }

    private void fade()
    {
    }
}
