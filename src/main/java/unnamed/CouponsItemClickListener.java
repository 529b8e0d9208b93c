/*
 * Item-click listener for the coupon list. It folds or unfolds a coupon's details by flipping the
 * entry's isSpread flag and redrawing the list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;
import com.lorvalix.biz.mine.wallet.mode.CouponsEntry;

public final class CouponsItemClickListener implements AdapterView.OnItemClickListener {
    final MyUserCoupons coupons;

    static {
        ELibrary.getLibrary().i1("ODcy");
    }

    public CouponsItemClickListener(MyUserCoupons coupons) {
        this.coupons = coupons;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap spreads the coupon's details, or folds them again.
        CouponsQueryAdapter adapter = MyUserCoupons.getCouponsAdapter(coupons);
        // Positions outside the adapter's rows, such as -1, are ignored, and so is every tap while
        // the adapter is null.
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            CouponsEntry entry = adapter.getItem(position);
            entry.isSpread = !entry.isSpread;
            // The flag lives on the entry itself, so only this redraw makes the change visible.
            adapter.notifyDataSetChanged();
        }
    }

    private void fade() {
    }

}
