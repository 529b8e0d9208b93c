/*
 * Watches the trip list's scrolling and asks PartyTripListActivity for the next page while the end
 * of the list is on screen; scroll-state changes are ignored.
 */
package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.PartyTripListActivity;

public final class PartyTripListScrollListener implements AbsListView.OnScrollListener {

    final PartyTripListActivity activity;

    static {
        ELibrary.getLibrary().i1("NzMy");
    }

    public PartyTripListScrollListener(PartyTripListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * The last row came into view: the next page is asked for.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount > 0 keeps an empty list (0 + 0 >= 0) from loading; with first 15, visible
        // 5 and total 20, 20 >= 20 calls loadMore, and so does each further onScroll while this
        // holds.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            activity.loadMore();
        }
    }

    private void fade() {
    }

}
