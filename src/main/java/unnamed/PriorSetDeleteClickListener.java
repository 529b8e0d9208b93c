/*
 * Delete click for a profile row. It resets the owning activity's refresh list view and opens a
 * two-button confirm dialog that names the profile by invoiceDefaultName, with a
 * PriorSetDeleteDialogListener for that profile. No request is sent here, only once the dialog's
 * right button is pressed. The click's join point goes to OnClickAspectj.onClickAdvice in a
 * finally block.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 删除监听
 */
class PriorSetDeleteClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("InvoicePriorSetInfoAdapter.java", PriorSetDeleteClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.adapter.InvoicePriorSetInfoAdapter$2",
                "android.view.View", "v", "", "void"), 115);
    }


    /**
     * 所属适配器
     */
    final InvoicePriorSetInfoAdapter adapter;
    /**
     * 相关联的开票信息
     */
    final InvoiceProfile priorSetInfo;

    PriorSetDeleteClickListener(InvoicePriorSetInfoAdapter adapter, InvoiceProfile priorSetInfo) {
        this.adapter = adapter;
        this.priorSetInfo = priorSetInfo;
    }


    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // Throws ClassCastException unless the adapter was built with an
            // InvoicePriorSetInfoActivity; the advice still runs through finally.
            InvoicePriorSetInfoActivity activity = (InvoicePriorSetInfoActivity) adapter.activity;
            InvoiceProfile info = priorSetInfo;
            activity.refreshListView.resetView();

            // A null invoiceDefaultName shows up as "null" inside the message.
            DialogInfo dialogInfo = DialogInfo.create("删除确认", "您确定删除" + info.invoiceDefaultName + "吗?",
                    "取消", "确定");

            AlertDialogHelper builder = new AlertDialogHelper();
            builder.createDialog(activity, dialogInfo, new PriorSetDeleteDialogListener(activity, info));
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
