package unnamed;

import com.edog.ELibrary;

/**
 * Listener for the service request. It keeps only the presenter, not the request it answers.
 */
final class ServiceCallback implements BaseRequest.RequestListener {
    final ServicePresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTAyOA==");
    }

    ServiceCallback(ServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
