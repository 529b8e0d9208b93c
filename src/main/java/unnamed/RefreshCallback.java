/*
 * Receives the result of the page-1 request that PullRefreshController.refresh sends. On success
 * it resets the page count to 1 and replaces the adapter's rows. On either result it ends the
 * loading state.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.edog.ELibrary;

final class RefreshCallback implements BaseRequest.RequestListener {

    final PullRefreshController owner;
    final BaseListRequest data;
    final ArrayAdapter adapter;

    static {
        ELibrary.getLibrary().i1("MjY2");
    }

    RefreshCallback(PullRefreshController owner, BaseListRequest data, ArrayAdapter adapter) {
        this.owner = owner;
        this.data = data;
        this.adapter = adapter;
    }

    /** The refresh failed: the list keeps what it showed. */
    @Override
    public final void failure() {
        owner.showLoading(false);
        owner.onRefreshEnd();
    }

    /** Page 1 came: it replaces what the list showed. */
    @Override
    public final void success() {
        // Set before fillData, so a later loadMore asks for page 2.
        owner.page = 1;
        owner.fillData(data, false);
        owner.showLoading(false);
        owner.onRefreshEnd();
    }

    private void fade() {}

}
