package unnamed;

import com.edog.ELibrary;

/**
 * Request listener that keeps the login presenter given at construction.
 */
public final class ReloadRequestCallback implements ApiRequest.RequestListener {
	final BaseLoginPresenter presenter;
    static {
        ELibrary.getLibrary().i1("MzI0Nw==");
    }
	public ReloadRequestCallback(BaseLoginPresenter req) {
        super();
        presenter = req;
    }

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {}
}
