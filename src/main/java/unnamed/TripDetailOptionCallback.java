package unnamed;

import com.edog.ELibrary;

/**
 * Request listener that holds the TripDetailOptionDialog given at construction as its parent.
 */
final class TripDetailOptionCallback implements BaseRequest.RequestListener {

    final TripDetailOptionDialog parent;

    static {
        ELibrary.getLibrary().i1("NzQ2");
    }

    TripDetailOptionCallback(TripDetailOptionDialog parent) {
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
