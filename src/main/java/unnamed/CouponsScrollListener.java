package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;

/**
 * Scroll listener for the coupons list, holding the screen it was created for.
 */
public final class CouponsScrollListener implements AbsListView.OnScrollListener {
    final MyUserCoupons coupons;

    static {
        // Runs once at class initialization.
        ELibrary.getLibrary().i1("ODcx");
    }

    public CouponsScrollListener(MyUserCoupons coupons) {
        this.coupons = coupons;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void fade() {
    }
}
