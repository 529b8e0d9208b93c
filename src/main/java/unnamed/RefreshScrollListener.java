/*
 * The list's scroll listener, installed by PullRefreshController. It asks the controller for the
 * next page each time the last row is in view. Its listView and adapter fields are never read
 * here.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshAdapterViewBase;

final class RefreshScrollListener implements AbsListView.OnScrollListener {

    final PullRefreshController owner;
    final PullToRefreshAdapterViewBase listView;
    final ArrayAdapter adapter;

    static {
        ELibrary.getLibrary().i1("MjYz");
    }

    RefreshScrollListener(PullRefreshController owner, PullToRefreshAdapterViewBase listView, ArrayAdapter adapter) {
        this.owner = owner;
        this.listView = listView;
        this.adapter = adapter;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int state) {}

    /** Reaching the last row asks for the next page. */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with 10 rows, first visible 6 and 4 showing, 6 + 4 = 10 reaches the end. With 0
        // rows nothing is asked. loadMore ignores repeat calls while a load runs.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            owner.loadMore();
        }
    }

    private void fade() {}
}
