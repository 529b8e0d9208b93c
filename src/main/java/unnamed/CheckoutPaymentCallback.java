package unnamed;

import android.content.BroadcastReceiver;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.CheckoutActivity;

/**
 * Listener for an online pay checkout request. It keeps the activity and the request.
 */
public final  class CheckoutPaymentCallback  implements BaseRequest.RequestListener{

    final CheckoutActivity activity;

    final OnlinePayCheckoutRequest payment;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzI3");
    }

    public CheckoutPaymentCallback(CheckoutActivity paramCheckoutActivity, OnlinePayCheckoutRequest paramOnlinePayCheckoutRequest) {
        this.payment = paramOnlinePayCheckoutRequest;
        this.activity = paramCheckoutActivity;
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    /**
     * The amount and the pay types show (loaded first when none are kept yet), the credit card's
     * button and tip; the page listens for the order's payment, which closes it.
     */
    @Override
    public final void success() {
        CheckoutActivity.setPayInfo(activity, payment.payInfo);
        CheckoutActivity.refreshPayAmount(activity);
        CheckoutActivity.refreshCreditStatus(activity);
        if (CheckoutActivity.getReceiver(activity) == null) {
            if (payment.payInfo.getMethodList().isEmpty()) {
                new PayPromotionManager().loadData(activity);
                CheckoutActivity.getFilter(activity).addAction("com.ixratia.ucar.utils.pay.getpaytype");
            }
            CheckoutActivity.getFilter(activity).addAction("com.ixratia.ucar.recharge.paysuccess");
            BroadcastReceiver receiver = new CheckoutResultReceiver(this);
            activity.registerReceiver(receiver, CheckoutActivity.getFilter(activity));
            CheckoutActivity.setReceiver(activity, receiver);
        }
    }

    // Never called.
    private void fade() {}
}
