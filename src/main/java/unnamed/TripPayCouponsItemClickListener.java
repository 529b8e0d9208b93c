/*
 * Looks up the adapter from the activity on each tap, so whichever adapter the activity holds at
 * that moment is used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;

/**
 * A tap on a coupon row chooses that coupon, as a tap on its content does.
 */
public final class TripPayCouponsItemClickListener implements AdapterView.OnItemClickListener {

    static {
        ELibrary.getLibrary().i1("NzY0");
    }

    final TripPayCouponsActivity activity;
    public TripPayCouponsItemClickListener(TripPayCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        TripPayCouponsAdapter adapter = TripPayCouponsActivity.getCouponsAdapter(activity);
        // Nothing happens without a select listener, or when the position is past the adapter's
        // rows. With 5 coupons, position 5 is ignored and positions 0 to 4 are passed on.
        if (adapter.selectListener != null && position < adapter.getCount()) {
            adapter.selectListener.onItemSelected(position);
        }
    }

    private void fade() {
    }
}
