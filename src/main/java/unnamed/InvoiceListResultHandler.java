package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity;

/**
 * Result listener tied to the InvoiceListActivity given at construction. It holds that activity.
 */
public final class InvoiceListResultHandler implements BaseRequest.RequestListener {
    final InvoiceListActivity activity;

    static {
        // Runs once, when this class is first initialized and before any instance exists.
        ELibrary.getLibrary().i1("NTg2");
    }

    public InvoiceListResultHandler(InvoiceListActivity activity) {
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
