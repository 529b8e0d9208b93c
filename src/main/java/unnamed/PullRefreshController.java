package unnamed;

import android.widget.ArrayAdapter;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshAdapterViewBase;
import com.lorvalix.base.mode.BaseEntry;

import java.lang.ref.WeakReference;

/**
 * Binds a pull-to-refresh list, its adapter and a list request. It holds each one only weakly, so
 * the controller does not keep them alive.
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

    public final void setEnabled(boolean enabled) {}

    final void fillData(BaseListRequest listRequest, boolean bAppend) {}

    final void showLoading(boolean isLoading) {}

    public boolean isSameEntry(T entry, T entry2) { return false; }

    public void onRefreshStart() {}

    public void onRefreshEnd() {}

    public void onLoadStart() {}

    public void onLoadEnd() {}

    private void fade() {}
    
}
