/*
 * A Runnable that asks the given HorizontalListView for a new layout pass when run. This lets a
 * layout request be posted and run later.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.HorizontalListView;

public final class HorizontalListLayoutRunnable implements Runnable {
    static {
        ELibrary.getLibrary().i1("MzIyMQ==");
    }

    final HorizontalListView listView;

    public HorizontalListLayoutRunnable(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public final void run() {
        listView.requestLayout();
    }

    private void fade() {
    }
}
