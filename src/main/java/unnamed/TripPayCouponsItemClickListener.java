package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;

/**
 * Receives item clicks on the coupon list but ignores them, whatever the position or id.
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

    }

    private void fade() {
    }
}
