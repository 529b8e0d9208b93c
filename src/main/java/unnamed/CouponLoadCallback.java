package unnamed;

import android.view.View;
import com.edog.ELibrary;
import com.lorvalix.order.fragment.CouponFragment;

/**
 * Request listener for coupon loading, bound for its whole life to the one coupon fragment given
 * here.
 */
public final class CouponLoadCallback implements BaseRequest.RequestListener {
    final CouponFragment couponFragment;

    static {
        ELibrary.getLibrary().i1("MTEwNw==");
    }

    public CouponLoadCallback(CouponFragment couponFragment) {
        this.couponFragment = couponFragment;
    }

    private void fade() {}

    /**
     * The page could not be had: the request showed why; the list stays as it was.
     */
    @Override
    public final void failure() {
        CouponFragment.getLoadingView(couponFragment).setVisibility(View.GONE);
    }

    @Override
    public final void success() {
        new CouponPageUpdater(this).run();
    }
}
