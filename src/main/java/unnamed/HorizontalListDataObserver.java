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

    @Override
    public final void onChanged() {
    }

    @Override
    public final void onInvalidated() {
    }

    private void fade() {
    }
}
