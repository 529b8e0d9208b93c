package unnamed;

import com.edog.ELibrary;

/**
 * Request listener whose parent is the TripDetailSubmitClickListener that sent the request.
 */
final class TripDetailSubmitCallback implements BaseRequest.RequestListener {

    final TripDetailSubmitClickListener parent;

    static {
        ELibrary.getLibrary().i1("NzQ0");
    }

    TripDetailSubmitCallback(TripDetailSubmitClickListener parent) {
        this.parent = parent;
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
