package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.CheckoutActivity;

/**
 * Listener for a UserInfoRequest started from the checkout screen. It keeps the activity and the
 * request.
 */
public final  class CheckoutVoucherCallback  implements BaseRequest.RequestListener{

    final CheckoutActivity activity;

    final UserInfoRequest voucher;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzI5");
    }

    public CheckoutVoucherCallback(CheckoutActivity paramCheckoutActivity, UserInfoRequest paramUserInfoRequest) {
        this.activity = paramCheckoutActivity;
        this.voucher = paramUserInfoRequest;
    }

    @Override
    public final void failure() {}

    @Override
    public final void success() {
    }

    // Never called.
    private void fade() {}
}
