package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.activity.PartyTripListActivity;

/**
 * Request listener tied to one activity and one PartyCarListRequest.
 */
public final class PartyTripRefreshCallback implements BaseRequest.RequestListener {

    final PartyTripListActivity activity;

    final PartyCarListRequest loader;

    /**
     * The caller sets this at construction. PartyTripLoadCallback always keeps it false.
     */
    final boolean enabled;

    static {
        ELibrary.getLibrary().i1("NzM0");
    }

    public PartyTripRefreshCallback(PartyTripListActivity activity, boolean enabled, PartyCarListRequest loader) {
        this.activity = activity;
        this.enabled = enabled;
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
