package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.edog.ELibrary;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;

/**
 * Camera listener bound to one home-page location presenter. AMap calls onCameraChange during a
 * move and onCameraChangeFinish once the move stops.
 */
public final class MapCameraChangeListener implements AMap.OnCameraChangeListener {
    final HomePageFragLocationPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTAyMQ==");
    }

    public MapCameraChangeListener(HomePageFragLocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCameraChangeFinish(CameraPosition position) {}

    @Override
    public final void onCameraChange(CameraPosition position) {}

    private void fade() {}
}
