/*
 * Handles the reply of a PartyCarListRequest for the first page of party trips. On success the
 * adapter's rows are replaced by the loaded list, the page counter is set to 1, and the empty or
 * list state is shown. On failure the rows already shown stay. The enabled flag tells whether a
 * pull-to-refresh spinner has to be stopped.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.PartyTripListActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import java.util.ArrayList;

public final class PartyTripRefreshCallback implements BaseRequest.RequestListener {

    final PartyTripListActivity activity;

    final PartyCarListRequest loader;

    final boolean enabled;

    static {
        ELibrary.getLibrary().i1("NzM0");
    }

    public PartyTripRefreshCallback(PartyTripListActivity activity, boolean enabled, PartyCarListRequest loader) {
        this.activity = activity;
        this.enabled = enabled;
        this.loader = loader;
    }

    /**
     * The first page came: it replaces the list, or the empty view shows.
     */
    @Override
    public final void success() {
        // The spinner is stopped only when enabled is set, and it is stopped first in both
        // replies.
        if (enabled) {
            activity.refreshListView.onRefreshComplete();
        }
        ArrayList<TripItemInfo> trips = loader.getTripList();
        // Clearing before adding makes this page replace the old rows rather than extend them.
        activity.listAdapter.clear();
        activity.listAdapter.addItems(trips);
        PartyTripListActivity.setCurrentState(activity, 1);
        // selectable records whether more pages may follow: a full page (size >= PAGE_SIZE) may
        // have more behind it, a shorter one ends the list.
        activity.selectable = trips.size() >= OrderListRequest.PAGE_SIZE;
        if (trips.isEmpty()) {
            PartyTripListActivity.showEmptyState(activity);
        } else {
            PartyTripListActivity.showListState(activity);
        }
    }

    /**
     * Nothing came: a tap on the empty view asks again.
     */
    @Override
    public final void failure() {
        if (enabled) {
            activity.refreshListView.onRefreshComplete();
        }
        // The empty state shows only when no rows are shown at all.
        if (activity.listAdapter.getCount() == 0) {
            PartyTripListActivity.showEmptyState(activity);
        }
    }

    private void fade() {
    }

}
