package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Request listener that carries a string fixed at construction alongside its activity.
 */
public final class TripDetailStringCallback implements BaseRequest.RequestListener {

    final TripDetailActivity activity;

    /**
     * Holds whatever the caller passed, including null. Nothing here checks it.
     */
    final String value;

    static {
        ELibrary.getLibrary().i1("NzM5");
    }

    public TripDetailStringCallback(TripDetailActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }

    /**
     * value is the order paid for. Paid: the order is loaded again (now to be rated). The balance
     * short: the rest is paid on the pay page.
     */
    @Override
    public final void success() {
        OrderConfirmRequest request = TripDetailActivity.getSmsCodeRequest(activity);
        if (request.payStatus == 1) {
            if (!TextUtils.isEmpty(request.msg)) {
                activity.showToast(request.msg);
            }
            TripDetailActivity.reloadContent(activity);
        } else if (request.payStatus == 2) {
            TripDetailActivity.startPayNow(activity, request.confirmStatus, value, request.msg);
        }
    }

    /**
     * The request has shown the server's tip; nothing was paid.
     */
    @Override
    public final void failure() {
    }

    private void fade() {
    }

}
