/*
 * Starts a payment when a pay type row in PayNowActivity is tapped. It passes the row's
 * UCarPayType code, with the activity's amount, order id, pay mode and company id, to a new
 * WeChatPayHandler built for the activity's recharge type.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.biz.pay.activity.PayNowActivity;

public final class PayNowItemClickListener implements AdapterView.OnItemClickListener {
    static {
        ELibrary.getLibrary().i1("MTEz");
    }

    final PayNowActivity activity;

    public PayNowItemClickListener(PayNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The order's amount is paid the way chosen.
        UCarPayType type = PayNowActivity.getPayAdapter(activity).getItem(position);
        // A new handler is made on each tap, and the fourth argument is always an empty string
        // here.
        new WeChatPayHandler(activity, PayNowActivity.getRechargeType(activity)).onRechargeResult(type.type,
                PayNowActivity.getPayAmount(activity), PayNowActivity.getOrderId(activity), "",
                PayNowActivity.getPayMode(activity), PayNowActivity.getCompanyId(activity));
    }

    private void fade() {
    }
}
