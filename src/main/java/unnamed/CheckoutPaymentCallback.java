package unnamed;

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
    public final void failure() {}

    @Override
    public final void success() {
    }

    // Never called.
    private void fade() {}
}
