package unnamed;

import android.widget.ArrayAdapter;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshAdapterViewBase;
import com.lorvalix.base.mode.BaseEntry;

import java.lang.ref.WeakReference;

/**
 * Binds a pull-to-refresh list, its adapter and a list request, and pages through the request:
 * refresh (or a pull) loads page 1 into the emptied adapter, and scrolling to the end loads the
 * next page after a full one. It holds each one only weakly, so the controller does not keep them
 * alive.
 */
public class PullRefreshController<T extends BaseEntry> {

    static {
        ELibrary.getLibrary().i1("MjYy");
    }

    /**
     * In mode 1, entries that isSameEntry matches against the adapter are skipped. Any other value
     * appends every entry.
     */
    public int refreshMode = 1;
    boolean loading = false;
    /** The last page loaded. */
    int page = 0;
    WeakReference<ArrayAdapter<T>> adapterRef;
    WeakReference<BaseListRequest> dataRef;
    private WeakReference<PullToRefreshAdapterViewBase> listViewRef;

    /**
     * Copies the request's list into the adapter. The base isSameEntry returns false, so mode 1
     * removes duplicates only where a subclass overrides it. Any exception, such as one from a
     * cleared reference, silently stops the copy and leaves the entries added so far in place.
     */
    static void access$3000(PullRefreshController controller) {
        BaseListRequest request = (BaseListRequest) controller.dataRef.get();
        try {
            for (int i = 0; i < request.getList().size(); i++) {
                if (controller.refreshMode == 1) {
                    // only add entries the adapter does not hold yet
                    int count = ((ArrayAdapter) controller.adapterRef.get()).getCount();
                    boolean exists = false;
                    for (int j = 0; j < count; j++) {
                        if (controller.isSameEntry((BaseEntry) ((ArrayAdapter) controller.adapterRef.get()).getItem(j),
                                (BaseEntry) request.getList().get(i))) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        ((ArrayAdapter) controller.adapterRef.get()).add((BaseEntry) request.getList().get(i));
                    }
                } else {
                    ((ArrayAdapter) controller.adapterRef.get()).add((BaseEntry) request.getList().get(i));
                }
            }
        } catch (Exception e) {}
    }

    public PullRefreshController(
        PullToRefreshAdapterViewBase listView,
        ArrayAdapter<T> adapter, BaseListRequest request
    ) {
        listViewRef = new WeakReference<PullToRefreshAdapterViewBase>(listView);
        adapterRef = new WeakReference<ArrayAdapter<T>>(adapter);
        dataRef = new WeakReference<BaseListRequest>(request);
        // If the list view or adapter is null, the constructor returns early and nothing is
        // attached.
        if (listViewRef == null || adapterRef == null
            || listViewRef.get() == null || adapterRef.get() == null) {
            return;
        }

        PullToRefreshAdapterViewBase pull = listViewRef.get();
        final ArrayAdapter<T> iadapter = adapterRef.get();
        pull.setAdapter(iadapter);
        pull.setFocusable(false);
        pull.setFocusableInTouchMode(false);
        // These listeners hold strong references to this controller, the view and the adapter.
        pull.FH = new RefreshScrollListener(this, pull, iadapter);
        pull.a(new RefreshListener(this));
    }

    /**
     * Loads page 1 again; pulled tells a pull on the list (its header shows the wait) from a call
     * (the request's loading dialog shows it).
     */
    public final void refresh(boolean pulled) {
        BaseListRequest request = dataRef.get();
        if (request == null) {
            return;
        }
        showLoading(!pulled);
        loading = true;
        onRefreshStart();
        request.setPage(1);
        request.sendRequest(new RefreshCallback(this, request, adapterRef.get()));
    }

    /** Loads the page after the last one, unless a load is under way or the last page was short. */
    final void loadMore() {
        BaseListRequest request = dataRef.get();
        if (request == null || loading || page == 0 || request.getList() == null
                || request.getList().size() < request.getTotalCount()) {
            return;
        }
        showLoading(false);
        loading = true;
        onLoadStart();
        request.setPage(page + 1);
        request.sendRequest(new LoadCallback(this, true, listViewRef.get(), adapterRef.get(), request));
    }

    /**
     * refresh under the name the screens call it by (a tap on the empty tip, an emptied list):
     * loads page 1 again.
     */
    public final void setEnabled(boolean enabled) {
        refresh(enabled);
    }

    /** Puts the page the request holds into the adapter: after what it holds, or in place of it. */
    final void fillData(BaseListRequest listRequest, boolean bAppend) {
        ArrayAdapter<T> adapter = adapterRef.get();
        if (adapter == null) {
            return;
        }
        adapter.setNotifyOnChange(false);
        if (!bAppend) {
            adapter.clear();
        }
        access$3000(this);
        adapter.notifyDataSetChanged();
    }

    /** Ends a load: the pull header closes and the next page may be asked for. */
    final void showLoading(boolean isLoading) {
        BaseListRequest request = dataRef.get();
        if (request != null) {
            request.showLoading = isLoading;
        }
        if (!isLoading) {
            loading = false;
            PullToRefreshAdapterViewBase listView = listViewRef.get();
            if (listView != null) {
                listView.onRefreshComplete();
            }
        }
    }

    protected boolean isSameEntry(T entry, T entry2) { return false; }

    protected void onRefreshStart() {}

    protected void onRefreshEnd() {}

    protected void onLoadStart() {}

    protected void onLoadEnd() {}

    private void fade() {}
    
}
