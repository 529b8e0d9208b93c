/*
 * Button handler for the profile delete dialog. The left button only resets the activity's refresh
 * list view. The right button builds an InvoicePriorSetDeleteRequest with the profile's
 * invoiceDefaultId, stores it as the activity's dataProvider and sends it with the activity's
 * resultListener.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity;

/**
 * 删除和取消监听 dialog listener
 */
public final class PriorSetDeleteDialogListener extends ConfirmDialog {
    static {
        ELibrary.getLibrary().i1("NjAx");
    }

    /**
     * 所属的 activity
     */
    final InvoicePriorSetInfoActivity activity;
    /**
     * 要删除的开票信息
     */
    final InvoiceProfile priorSetInfo;

    public PriorSetDeleteDialogListener(InvoicePriorSetInfoActivity activity, InvoiceProfile priorSetInfo) {
        this.activity = activity;
        this.priorSetInfo = priorSetInfo;

    }

    @Override
    public void onLeftButtonClick(int which) {
        activity.refreshListView.resetView();
    }

    @Override
    public void onRightButtonClick(int which) {
        // 确定: the profile is deleted
        activity.dataProvider = new InvoicePriorSetDeleteRequest(activity);
        // The id must be in params before sendRequest below, or the request goes out without it.
        activity.dataProvider.params.put("invoiceDefaultId", priorSetInfo.invoiceDefaultId);
        activity.dataProvider.sendRequest(activity.resultListener);
    }

    private void fade() {}

}
