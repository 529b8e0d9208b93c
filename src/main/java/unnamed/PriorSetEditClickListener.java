/*
 * Edit click for a profile row. It resets the activity's refresh list view, removes the profile
 * from the adapter held in activity.dataManager and notifies that adapter. It then starts
 * InvoicePriorSetEditOrAddActivity for a result with request code 10202. The extras are "editFlag"
 * under "Flag", the profile's fields and id, and the activity's bundle.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetEditOrAddActivity;
import com.lorvalix.biz.mine.invoice.activity.InvoicePriorSetInfoActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 编辑监听
 */
class PriorSetEditClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("InvoicePriorSetInfoAdapter.java", PriorSetEditClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.adapter.InvoicePriorSetInfoAdapter$1",
                "android.view.View", "v", "", "void"), 108);
    }


    /**
     * 所属适配器
     */
    final InvoicePriorSetInfoAdapter adapter;
    /**
     * 相关联的开票信息
     */
    final InvoiceProfile priorSetInfo;

    PriorSetEditClickListener(InvoicePriorSetInfoAdapter adapter, InvoiceProfile priorSetInfo) {
        this.adapter = adapter;
        this.priorSetInfo = priorSetInfo;
    }

    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            InvoicePriorSetInfoActivity activity = (InvoicePriorSetInfoActivity) adapter.activity;
            InvoiceProfile info = priorSetInfo;
            activity.refreshListView.resetView();
            // The profile leaves the shown list before the edit screen opens. remove matches it
            // with InvoiceProfile's equals, and nothing is removed if no element matches.
            InvoicePriorSetInfoAdapter ad = activity.dataManager;
            ad.items.remove(info);
            ad.notifyDataSetChanged();
            //打开添加or编辑界面，flag传递编辑标志，传递要带参数的bundle
            Intent intent = new Intent(activity.context, InvoicePriorSetEditOrAddActivity.class);
            intent.putExtra("Flag", "editFlag");
            //抬头
            intent.putExtra("invoiceHead", info.invoiceHead);
            //收票人
            intent.putExtra("receivePerson", info.receivePerson);
            //手机号
            intent.putExtra("receivePhone", info.receivePhone);
            //市区
            intent.putExtra("invoiceCity", info.invoiceCity);
            //地址
            intent.putExtra("invoiceAddress", info.invoiceAddress);
            intent.putExtra("invoiceDefaultId", info.invoiceDefaultId);
            // Passes the activity's bundle on under "lastSubmitBundle".
            intent.putExtra("lastSubmitBundle", activity.bundle);

            intent.putExtra("taxpayerIdentiNumber", info.taxpayerIdentiNumber);
            intent.putExtra("registereAddress", info.registereAddress);
            intent.putExtra("registereMobile", info.registereMobile);
            intent.putExtra("openBank", info.openBank);
            intent.putExtra("bankAccount", info.bankAccount);
            intent.putExtra("remark", info.remark);

            // The result for code 10202 comes back to this activity's onActivityResult.
            activity.startActivityForResult(intent, 10202);
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
