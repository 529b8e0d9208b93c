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
        // Scrolled to the last row and stopped: the next page, when the last one was full.
        if (scrollState == SCROLL_STATE_IDLE && MyUserCoupons.getListViewModel(coupons).hasMore
                && view.getLastVisiblePosition() >= view.getCount() - 1) {
            MyUserCoupons.getListViewModel(coupons).hasMore = false;
            MyUserCoupons.loadNextPage(coupons);
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The page is asked for when the scrolling stops (onScrollStateChanged).
    }

    private void fade() {
    }
}
