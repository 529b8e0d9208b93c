package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity;

/**
 * Result listener tied to the InvoicePriorSetInfoActivity given at construction. It holds that
 * activity.
 */
public final class PriorSetInfoResultHandler implements BaseRequest.RequestListener {
    final InvoicePriorSetInfoActivity activity;

    static {
        // Runs once, when this class is first initialized and before any instance exists.
        ELibrary.getLibrary().i1("NjAw");
    }

    public PriorSetInfoResultHandler(InvoicePriorSetInfoActivity activity) {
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
