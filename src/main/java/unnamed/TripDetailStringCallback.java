package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;

/**
 * Request listener that carries a string fixed at construction alongside its activity.
 */
public final class TripDetailStringCallback implements BaseRequest.RequestListener {

    final TripDetailActivity activity;

    /**
     * Holds whatever the caller passed, including null. Nothing here checks it.
     */
    final String value;

    static {
        ELibrary.getLibrary().i1("NzM5");
    }

    public TripDetailStringCallback(TripDetailActivity activity, String value) {
        this.activity = activity;
        this.value = value;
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
