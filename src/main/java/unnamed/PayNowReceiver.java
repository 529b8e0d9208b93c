/*
 * Broadcast receiver for PayNowActivity that handles two actions: the pay-types-loaded action that
 * PromotionLoadCallback sends, and a pay-success action. Any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.activity.PayNowActivity;

public final class PayNowReceiver extends BroadcastReceiver {
    static {
        ELibrary.getLibrary().i1("MTE0");
    }

    final PayNowActivity activity;

    public PayNowReceiver(PayNowActivity activity) {
        this.activity = activity;
    }

    @Override
    /**
     * The pay types have been loaded: the list shows them. The order was paid (WeChat, a card): the
     * page closes.
     */
    public final void onReceive(Context context, Intent data) {
        if ("com.ixratia.ucar.utils.pay.getpaytype".equals(data.getAction())) {
            // The types are read back from the list that PayPromotionManager stored, because the
            // broadcast intent carries no extras.
            PayNowActivity.setPayTypes(activity, new PayPromotionManager().getPayTypes());
            PayNowActivity.getPayAdapter(activity).setPayTypes(PayNowActivity.getPayTypes(activity));
        } else if ("com.ixratia.ucar.recharge.paysuccess".equals(data.getAction())) {
            // On pay success the page sets RESULT_OK and closes, the same way the close button
            // does.
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        }
    }

    private void fade() {
    }
}
