package unnamed;

import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditcardActivity;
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
    public final void failure() {
        // The request has shown the server's tip.
    }

    /** The member's details have come: the credit card page opens with them. */
    @Override
    public final void success() {
        CheckoutActivity.setUserDetail(activity, voucher.userDetail);
        Intent intent = new Intent(activity.context, CreditcardActivity.class);
        intent.putExtra("type", CheckoutActivity.getType(activity));
        intent.putExtra("UserDetailEntry", voucher.userDetail);
        activity.startActivity(intent);
    }

    // Never called.
    private void fade() {}
}
