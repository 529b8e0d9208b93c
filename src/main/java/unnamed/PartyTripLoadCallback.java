package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.PartyTripListActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

import java.util.ArrayList;

/**
 * Request listener for one activity and one PartyCarListRequest.
 */
public final class PartyTripLoadCallback implements BaseRequest.RequestListener {

    final PartyTripListActivity activity;

    final PartyCarListRequest loader;

    final boolean enabled;

    static {
        ELibrary.getLibrary().i1("NzM1");
    }

    public PartyTripLoadCallback(PartyTripListActivity activity, PartyCarListRequest loader) {
        this.activity = activity;
        // Always false here. Only PartyTripRefreshCallback takes it from its caller.
        this.enabled = false;
        this.loader = loader;
    }

    /**
     * A further page came: it is added under the list.
     */
    @Override
    public final void success() {
        ArrayList<TripItemInfo> trips = loader.getTripList();
        activity.listAdapter.addItems(trips);
        PartyTripListActivity.setCurrentState(activity, PartyTripListActivity.getCurrentState(activity) + 1);
        activity.selectable = trips.size() >= OrderListRequest.PAGE_SIZE;
    }

    /**
     * The page did not come: the next scroll to the end asks for it again.
     */
    @Override
    public final void failure() {
        activity.selectable = true;
    }

    private void fade() {
    }

}
