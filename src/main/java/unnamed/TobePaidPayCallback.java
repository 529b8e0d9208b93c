package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.fragment.TobePaidTripFragment;

/**
 * Bound to one to-be-paid fragment for its whole life; the reference cannot be replaced later.
 */
public final class TobePaidPayCallback implements BaseRequest.RequestListener {

    final TobePaidTripFragment tobePaidFragment;

    static {
        // Runs once at class initialization, ahead of the constructor.
        ELibrary.getLibrary().i1("Nzgx");
    }

    public TobePaidPayCallback(TobePaidTripFragment fragment) {
        this.tobePaidFragment = fragment;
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
