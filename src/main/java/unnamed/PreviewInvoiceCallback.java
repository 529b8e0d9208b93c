package unnamed;

import com.edog.ELibrary;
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

    @Override
    public void success() {

    }

    @Override
    public void failure() {

    }

    private void fade() {}

}
