package unnamed;

import android.database.DataSetObserver;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.HorizontalListView;

/**
 * Holds the horizontal list whose adapter data it watches for changes and invalidation.
 */
public final class HorizontalListDataObserver extends DataSetObserver {
    static {
        ELibrary.getLibrary().i1("MzIxOQ==");
    }

    final HorizontalListView listView;

    public HorizontalListDataObserver(HorizontalListView listView) {
        super();
        this.listView = listView;
    }

    /**
     * New data: the items are laid out again where the row stands.
     */
    @Override
    public final void onChanged() {
        synchronized (listView) {
            HorizontalListView.markDataChanged(listView);
        }
        listView.invalidate();
        listView.requestLayout();
    }

    /**
     * The data is gone: the row starts over.
     */
    @Override
    public final void onInvalidated() {
        HorizontalListView.resetView(listView);
        listView.invalidate();
        listView.requestLayout();
    }

    private void fade() {
    }
}
