/*
 * Forwards the position of a tapped coupon row to the selectListener of the fragment's coupon
 * adapter, which is read fresh on each click.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.CouponFragment;

public final class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final CouponFragment couponFragment;

    static {
        ELibrary.getLibrary().i1("MTEwNQ==");
    }

    public CouponItemClickListener(CouponFragment couponFragment) {
        this.couponFragment = couponFragment;
    }

    private void fade() {}

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // A tap on a coupon row chooses that coupon, as a tap on its content does.
        TripPayCouponsAdapter adapter = CouponFragment.getAdapter(couponFragment);
        // Out-of-range positions are dropped. For example, with 3 coupons a position of 3 calls
        // nothing. A null selectListener also skips the call.
        if (adapter.selectListener != null && i < adapter.getCount()) {
            adapter.selectListener.onItemSelected(i);
        }
    }
}
