/*
 * Connects the pull-to-refresh widget's callback to PartyTripListActivity: a pull on the list
 * calls setRefreshing(true) on the activity that was passed in at construction.
 */
package unnamed;

import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;
import com.lorvalix.biz.mine.trip.activity.PartyTripListActivity;

public final class PartyTripListRefreshListener implements PullToRefreshBase.b<ListView> {

    final PartyTripListActivity activity;

    static {
        // Runs once, when the class is first loaded, before any listener can be built.
        ELibrary.getLibrary().i1("NzMz");
    }

    public PartyTripListRefreshListener(PartyTripListActivity activity) {
        this.activity = activity;
    }

    /**
     * A pull: the first page loads again.
     */
    @Override
    public final void hf() {
        activity.setRefreshing(true);
    }

    private void fade() {
    }

}
