/*
 * Receives the result of the next-page request that PullRefreshController.loadMore sends, and
 * reports back to that controller. On success it advances the page count and adds the page after
 * the adapter's rows. On either result it ends the loading state.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshAdapterViewBase;

final class LoadCallback implements BaseRequest.RequestListener {

    final PullRefreshController owner;
    final boolean append;
    final PullToRefreshAdapterViewBase listView;
    final ArrayAdapter adapter;
    final BaseListRequest data;

    static {
        ELibrary.getLibrary().i1("MjY1");
    }

    LoadCallback(PullRefreshController pullrefresh, boolean append, PullToRefreshAdapterViewBase listView, ArrayAdapter adapter, BaseListRequest data) {
        this.owner = pullrefresh;
        this.append = append;
        this.listView = listView;
        this.adapter = adapter;
        this.data = data;
    }

    /** The next page failed: the list keeps what it showed. */
    @Override
    public final void failure() {
        owner.showLoading(false);
        owner.onLoadEnd();
    }

    /** The next page came: it goes after what the list showed. */
    @Override
    public final void success() {
        // Counted before fillData, so the next loadMore asks for the page after this one.
        owner.page++;
        owner.fillData(data, append);
        owner.showLoading(false);
        owner.onLoadEnd();
    }

    private void fade() {}
}
