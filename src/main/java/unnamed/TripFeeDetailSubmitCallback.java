/*
 * Acts on the pay request of the fee detail screen according to its payStatus. With 1, any message
 * is shown as a toast, the page is marked paid and then refreshed. With 2, the pay page opens with
 * the confirm status, the order id and the message. Any other value does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;

public final class TripFeeDetailSubmitCallback implements BaseRequest.RequestListener {

    final TripFeeDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NzU4");
    }

    public TripFeeDetailSubmitCallback(TripFeeDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Paid: nothing is left to pay, and the fees are loaded again. The balance short: the rest is
     * paid on the pay page.
     */
    @Override
    public final void success() {
        // The result is read back from the request stored on the activity, not passed into the
        // callback.
        OrderConfirmRequest request = TripFeeDetailActivity.getPayRequest(activity);
        if (request.payStatus == 1) {
            if (!TextUtils.isEmpty(request.msg)) {
                activity.showToast(request.msg);
            }
            // The page is marked paid before refreshContent, so the reload already sees it paid.
            TripFeeDetailActivity.markPayCompleted(activity);
            TripFeeDetailActivity.refreshContent(activity);
        } else if (request.payStatus == 2) {
            TripFeeDetailActivity.startPay(activity, request.confirmStatus, TripFeeDetailActivity.getOrderId(activity), request.msg);
        }
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }

}
