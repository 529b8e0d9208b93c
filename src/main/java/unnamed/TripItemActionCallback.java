package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.biz.mine.trip.mode.TripItemInfo;

/**
 * Request listener bound to one activity and one trip item. Success and failure both return
 * without touching either.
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

    @Override
    public final void success() {

    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
