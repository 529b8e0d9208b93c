/*
 * Delete click for an invoice history row, acting only when the adapter's context is an
 * InvoiceListActivity. It resets the activity's list view and compares the item's status with the
 * mailed status string, ignoring case. On a match it builds an InvoiceHistoryRemoveRequest
 * carrying the invoice id, stores it on the activity and sends it with an
 * InvoiceListDataResultHandler for that item. Any other status shows a one-button dialog saying
 * the invoice cannot be deleted.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoiceListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 发票列表项删除点击监听
 */
class InvoiceItemClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    /**
     * 所属适配器
     */
    final InvoiceItemAdapter adapter;
    /**
     * 相关联的invoiceitem数据
     */
    final InvoiceHistoryItem invoiceItem;

    static {
        Factory factory = new Factory("InvoiceItemAdapter.java", InvoiceItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.adapter.InvoiceItemAdapter$1", "android.view.View",
                "v", "", "void"), 124);
    }

    InvoiceItemClickListener(InvoiceItemAdapter adapter, InvoiceHistoryItem invoiceItem) {
        this.adapter = adapter;
        this.invoiceItem = invoiceItem;
    }

    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // With any other context, the click does nothing but run the advice in finally.
            if (adapter.context instanceof InvoiceListActivity) {
                InvoiceListActivity activity = (InvoiceListActivity) adapter.context;
                InvoiceHistoryItem item = invoiceItem;
                activity.invoiceListView.resetView();

                // invoiceStatus must be non-null, as equalsIgnoreCase is called on it.
                if (item.invoiceStatus.equalsIgnoreCase(activity.getString(R.string.bill_record_mailed))) {
                    activity.loadMoreRequest = new InvoiceHistoryRemoveRequest(activity);

                    InvoiceHistoryRemoveRequest fgg = activity.loadMoreRequest;
                    // The invoice id goes into params before sendRequest, so the request carries
                    // it.
                    fgg.params.put("invoiceId", item.invoiceId);
                    activity.loadMoreRequest.sendRequest(new InvoiceListDataResultHandler(activity, item));
                } else {
                    // The dialog listener receives only the activity, not the item, since this
                    // branch deletes nothing.
                    DialogInfo dialogInfo = DialogInfo.create(activity.getResources().getString(R.string.bill_record_cannot_delete), "确定");
                    AlertDialogHelper builder = new AlertDialogHelper();
                    builder.createDialog(activity, dialogInfo, new InvoiceListDialogListener(activity));
                }
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }

    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
