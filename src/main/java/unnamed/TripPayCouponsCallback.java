package unnamed;

import android.view.View;
import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;

/**
 * Coupon request listener. TripPayCouponsUpdateTask reaches the activity through this class's
 * activity field.
 */
public final class TripPayCouponsCallback implements BaseRequest.RequestListener {

    static {
        ELibrary.getLibrary().i1("NzY2");
    }

    final TripPayCouponsActivity activity;
    public TripPayCouponsCallback(TripPayCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success() {
        new TripPayCouponsUpdateTask(this).run();
    }

    /**
     * The page could not be had: the request showed why; the list stays as it was.
     */
    @Override
    public final void failure() {
        TripPayCouponsActivity.getLoadingView(activity).setVisibility(View.GONE);
    }

    private void fade() {
    }
}
