/*
 * Scroll listener for the party invitation list. It asks the presenter for the next page when
 * scrolling stops with the last row in view.
 */
package unnamed;

import android.widget.AbsListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;

public final class PullScrollListener implements AbsListView.OnScrollListener {
    final InvitationPartyPresenter owner;
    final PullToRefreshListView listView;
    final InvitationListPartyAdapter listener;

    static {
        ELibrary.getLibrary().i1("OTU5");
    }

    public PullScrollListener(InvitationPartyPresenter owner, PullToRefreshListView listView, InvitationListPartyAdapter listener) {
        this.owner = owner;
        this.listView = listView;
        this.listener = listener;
    }

    /**
     * A list come to rest at its last row loads the next page.
     */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // All three conditions must hold: the list is idle, the adapter is not empty, and the last
        // visible position is at or past the last row. For example, with 20 rows, stopping with
        // position 19 visible calls loadMore. An empty list never calls it.
        if (scrollState == SCROLL_STATE_IDLE && listener.getCount() > 0 && view.getLastVisiblePosition() >= listener.getCount() - 1) {
            owner.loadMore();
        }
    }

    /**
     * Nothing happens while the list is moving; only the stop counts.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void fade() {
    }
}
