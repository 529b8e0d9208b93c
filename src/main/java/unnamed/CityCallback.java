package unnamed;

import com.edog.ELibrary;

/**
 * Listener for a homepage request. It keeps its presenter and the request so the result can reach
 * both.
 */
public final class CityCallback implements BaseRequest.RequestListener {
    final CityBasePresenter presenter;
    final HomepageRequest param;

    static {
        ELibrary.getLibrary().i1("MTAyNg==");
    }

    public CityCallback(CityBasePresenter presenter, HomepageRequest param) {
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
