package unnamed;

import com.edog.ELibrary;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;

/**
 * Listener for a nearby-car request. It keeps the request and the coordinates it was made for, so
 * later tasks draw the cars at that point.
 */
public final class NearByCarsCallback implements BaseRequest.RequestListener {
    final HomePageFragLocationPresenter presenter;
    final NearbyCarRequest nearByParam;
    final double lat;
    final double lng;

    static {
        ELibrary.getLibrary().i1("MTAxOA==");
    }

    public NearByCarsCallback(HomePageFragLocationPresenter presenter, NearbyCarRequest nearByParam, double lat, double lng) {
        this.presenter = presenter;
        this.nearByParam = nearByParam;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
