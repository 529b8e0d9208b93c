package unnamed;

import com.edog.ELibrary;

/**
 * Receives the result of the read request: on success the tip of unseen cancelled trips goes.
 */
final class TripListRequestCallback implements BaseRequest.RequestListener {

    static {
        ELibrary.getLibrary().i1("NzYx");
    }
    final TripListRequestClickListener owner;
    TripListRequestCallback(TripListRequestClickListener owner) {
        this.owner = owner;
    }

    /**
     * The cancelled trips are marked seen: their tip goes.
     */
    @Override
    public final void success()
    {
        owner.activity.setTipVisible(false);
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
