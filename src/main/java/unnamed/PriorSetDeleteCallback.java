/*
 * Request listener for deleting an invoice profile. On success it calls
 * InvoicePriorSetInfoActivity.reloadData for the activity given at construction; on failure it
 * does nothing.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity;

/**
 * 开票信息页面的请求回调
 */
public final class PriorSetDeleteCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("NjAy");
    }

    @Override
    public void success() {
        InvoicePriorSetInfoActivity.reloadData(activity);
    }

    @Override
    public void failure() {
    }

    /**
     * 关联的activity
     */
    final InvoicePriorSetInfoActivity activity;

    public PriorSetDeleteCallback(InvoicePriorSetInfoActivity activity) {
        this.activity = activity;
    }

    private void fade() {}

}
