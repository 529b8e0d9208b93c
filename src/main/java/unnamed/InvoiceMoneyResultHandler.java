/*
 * On success of the invoice info request, stores its lastSubmitInfo on the amount screen and
 * refreshes the views. On failure nothing changes.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceMoneyActivity;

public final class InvoiceMoneyResultHandler implements BaseRequest.RequestListener {
    final InvoiceMoneyActivity activity;

    static {
        ELibrary.getLibrary().i1("NTk0");
    }

    public InvoiceMoneyResultHandler(InvoiceMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success() {
        InvoiceMoneyActivity.setLastSubmitInfo(activity, InvoiceMoneyActivity.getInvoiceInfoRequest(activity).lastSubmitInfo);
        // The views are updated only after the new info has been stored on the activity.
        InvoiceMoneyActivity.updateViews(activity);
    }

    @Override
    public final void failure() {
    }

    private void fade()
    {
    }
}
