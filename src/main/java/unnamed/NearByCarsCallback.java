package unnamed;

import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.NearByCarList;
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

    /**
     * The cars of an earlier answer go; the new ones, nearest first, are drawn at the point asked
     * about (lat holds that point's longitude and lng its latitude, as the presenter passes them).
     */
    @Override
    public final void success() {
        NearByCarList cars = nearByParam.carList;
        cars.sort(new LatLng(lng, lat));
        HomePageFragLocationPresenter.clearMarkers(presenter);
        if (presenter.handler != null) {
            presenter.handler.post(new NearByCarsUpdateTask(this, cars));
        }
    }

    /**
     * Without an answer the cars already on the map stay.
     */
    @Override
    public final void failure() {}

    private void fade() {}
}
