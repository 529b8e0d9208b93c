package unnamed;

import com.edog.ELibrary;

/**
 * Request listener that holds the TripFeeDetailOptionDialog given at construction as its parent.
 */
final class TripFeeDetailOptionCallback implements BaseRequest.RequestListener {

    final TripFeeDetailOptionDialog parent;

    static {
        ELibrary.getLibrary().i1("NzUz");
    }

    TripFeeDetailOptionCallback(TripFeeDetailOptionDialog parent) {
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
