package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.CheckoutActivity;

/**
 * Package-private receiver bound to one CheckoutPaymentCallback, fixed at construction.
 */
final class CheckoutResultReceiver  extends BroadcastReceiver{

    final CheckoutPaymentCallback callback;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzI4");
    }

    CheckoutResultReceiver(CheckoutPaymentCallback paramCheckoutPaymentCallback) {
        this.callback = paramCheckoutPaymentCallback;
    }

    /**
     * The pay types have been loaded: the list shows them. The order is paid: the checkout closes
     * with OK.
     */
    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        if ("com.ixratia.ucar.utils.pay.getpaytype".equals(paramIntent.getAction())) {
            CheckoutActivity.getAdapter(callback.activity).setPayTypes(new PayPromotionManager().getPayTypes());
            return;
        }
        callback.activity.setResult(android.app.Activity.RESULT_OK);
        EventBus.getDefault().post(new CheckoutFinishEvent());
    }

    // Never called.
    private void fade() {}
}
