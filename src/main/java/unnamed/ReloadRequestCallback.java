package unnamed;

import com.edog.ELibrary;

/**
 * Hears the verify-code reply for the login presenter given at construction: once the code has
 * gone out the countdown starts. A refusal is shown by the request itself.
 */
public final class ReloadRequestCallback implements BaseRequest.RequestListener {
	final BaseLoginPresenter<?> presenter;
    static {
        ELibrary.getLibrary().i1("MzI0Nw==");
    }
	public ReloadRequestCallback(BaseLoginPresenter req) {
        super();
        presenter = req;
    }

    @Override
    public final void success() {
        presenter.getView().startSmsCountdown();
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the code button stays as it was.
    }

    private void fade() {}
}
