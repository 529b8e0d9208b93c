package unnamed;

import android.widget.ArrayAdapter;

import com.edog.ELibrary;

/**
 * Request listener for a refresh. It holds its owner, request and adapter strongly rather than
 * weakly.
 */
final class RefreshCallback implements RequestTask.RequestListener {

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

    @Override
    public final void failure() {}

    @Override
    public final void success() {}

    private void fade() {}

}
