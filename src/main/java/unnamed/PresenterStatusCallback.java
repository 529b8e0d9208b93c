package unnamed;

import com.edog.ELibrary;

/**
 * Request listener bound to a single presenter; the reference is final and set once.
 */
public final class PresenterStatusCallback implements BaseRequest.RequestListener {
    final BaseUserPresenter presenter;

    static {
        ELibrary.getLibrary().i1("OTI4");
    }

    private void fade() {
    }

    public PresenterStatusCallback(BaseUserPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void failure() {
    }

    @Override
    public final void success() {
    }
}
