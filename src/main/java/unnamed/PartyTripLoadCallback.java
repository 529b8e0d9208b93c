package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.PartyTripListActivity;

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

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }

}
