/*
 * Turns the coupon chosen in CouponFragment into the same Intent a coupon activity result would
 * carry, so CreateOrderPresenter2 handles both in onActivityResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.edog.ELibrary;
import com.lorvalix.base.mode.MyUserCouponsEntry;

final class OrderResultListener implements ValueCallback {
    final CreateOrderPresenter2 presenter;

    OrderResultListener(CreateOrderPresenter2 createOrderPresenter2) {
        this.presenter = createOrderPresenter2;
    }

    /**
     * The coupon chosen in the panel's coupon list; null is "不使用".
     */
    @Override
    public final void onResult(Object data) {
        Intent intent = new Intent();
        // Anything else, null included, leaves the Intent without a coupon extra; it is still sent
        // as RESULT_OK under REQUEST_COUPON.
        if (data instanceof MyUserCouponsEntry) {
            intent.putExtra("coupon", (MyUserCouponsEntry) data);
        }
        presenter.onActivityResult(OrderBasePresenter.REQUEST_COUPON, Activity.RESULT_OK, intent);
    }

    private void fade() {
    }

    static {
        ELibrary.getLibrary().i1("MTE0Nw==");
    }
}
