/*
 * Receives a selected coupon position from the coupon adapter. It passes that adapter item to the
 * fragment's result callback when one is set, then calls the fragment's onFragmentVisible.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.CouponFragment;

public final class CouponTabSelectListener implements TripPayCouponsAdapter.OnItemSelectedListener {
    final CouponFragment couponFragment;

    static {
        ELibrary.getLibrary().i1("MTEwOQ==");
    }

    public CouponTabSelectListener(CouponFragment couponFragment) {
        this.couponFragment = couponFragment;
    }

    private void fade() {}

    @Override
    public final void onItemSelected(int i) {
        // The coupon tapped goes to the order panel and the list closes.
        if (CouponFragment.getCallback(couponFragment) != null) {
            // getItem(i) reads the fragment's current adapter, so i must be a valid index there;
            // CouponItemClickListener checks it against getCount before calling.
            CouponFragment.getCallback(couponFragment).onResult(CouponFragment.getAdapter(couponFragment).getItem(i));
        }
        // Runs even when no callback is set, so the fragment is notified whether or not a result
        // was delivered.
        couponFragment.onFragmentVisible();
    }
}
