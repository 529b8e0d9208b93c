package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.edog.ELibrary;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;

/**
 * A coupon tapped in the list: it goes back to the order as "coupon" and the list closes.
 */
public final class TripPayCouponsPageListener implements TripPayCouponsAdapter.OnItemSelectedListener {

    static {
        ELibrary.getLibrary().i1("NzY4");
    }

    final TripPayCouponsActivity activity;
    public TripPayCouponsPageListener(TripPayCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int index) {
        MyUserCouponsEntry coupon = TripPayCouponsActivity.getCouponsAdapter(activity).getItem(index);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("coupon", coupon));
        activity.finish();
    }
    private void fade() {
    }
}
