package unnamed;

import com.edog.ELibrary;

/**
 * Receives the result of the read request. Both outcomes return without changing anything.
 */
final class TripListRequestCallback implements BaseRequest.RequestListener {

    static {
        ELibrary.getLibrary().i1("NzYx");
    }
    final TripListRequestClickListener owner;
    TripListRequestCallback(TripListRequestClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void success()
    {

    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
