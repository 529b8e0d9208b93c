package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

/**
 * Request listener of the deletion of one trip item of the activity's list.
 */
public final class TripItemActionCallback implements BaseRequest.RequestListener {

    static {
        ELibrary.getLibrary().i1("NzYy");
    }

    final TripListActivity activity;
    final TripItemInfo info;

    TripItemActionCallback(TripListActivity activity, TripItemInfo info) {
        this.activity = activity;
        this.info = info;
    }

    /**
     * Deleted: the row goes; a list left empty loads again (the next page, or the empty view).
     */
    @Override
    public final void success() {
        TripListActivity.getPullToRefreshList(activity).resetView();
        TripListActivity.getTripAdapter(activity).remove(info);
        TripListActivity.reloadIfEmpty(activity);
    }

    /**
     * The request has shown the server's tip; the trip stays.
     */
    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
