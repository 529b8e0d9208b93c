package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Request listener bound to one TripDetailActivity. TripDetailDialogCallback and
 * TripDetailDialogCallbackAlt take an instance of it as their parent.
 */
public final class TripDetailCallback implements BaseRequest.RequestListener {

    final TripDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NzQw");
    }

    public TripDetailCallback(TripDetailActivity activity) {
        this.activity = activity;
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
