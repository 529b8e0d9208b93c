package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Request listener bound to one TripDetailActivity, set once in the constructor.
 */
public final class TripDetailCallbackB implements BaseRequest.RequestListener {
    final TripDetailActivity activity;

    static {
        // Runs once at class load.
        ELibrary.getLibrary().i1("NzQz");
    }

    public TripDetailCallbackB(TripDetailActivity activity) {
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
