package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;

/**
 * Item-click listener for the coupons list, bound to one coupons screen.
 */
public final class CouponsItemClickListener implements AdapterView.OnItemClickListener {
    final MyUserCoupons coupons;

    static {
        // Runs once at class initialization.
        ELibrary.getLibrary().i1("ODcy");
    }

    public CouponsItemClickListener(MyUserCoupons coupons) {
        this.coupons = coupons;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    private void fade() {
    }

}
