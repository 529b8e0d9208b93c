package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity;
import com.lorvalix.biz.mine.invoice.activity.InvoicePrviewActivity;

/**
 * 发票预览回调
 */
public final class PreviewInvoiceCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("NjAz");
    }

    /**
     * activity
     */
    final InvoicePrviewActivity activity;

    /**
     * Holds the preview activity that sent the request; the callbacks can reach it only through
     * this field.
     */
    public PreviewInvoiceCallback(InvoicePrviewActivity activity) {
        this.activity = activity;
    }

    /**
     * The invoice is asked for: the history shows it, and going back leaves the invoice info
     * screen for the money or journey screen it came from.
     */
    @Override
    public void success() {
        PreferenceStore.putBoolean("isBackToMoneyOrJourneyActivity", true);
        activity.startActivity(new Intent(activity, InvoiceListActivity.class));
        activity.finish();
    }

    /** Refused (the reason shows as the request's tip): it may be sent again. */
    @Override
    public void failure() {
        activity.findViewById(R.id.do_submit).setEnabled(true);
    }

    private void fade() {}

}
