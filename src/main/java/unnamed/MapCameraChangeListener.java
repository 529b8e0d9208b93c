/*
 * Temporary camera listener for the home map. While it is set, each camera move goes to the
 * location presenter; when a move finishes, camera events are handed back to the map fragment.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.edog.ELibrary;
import com.lorvalix.homepage.fragment.MainMapFragment;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;

public final class MapCameraChangeListener implements AMap.OnCameraChangeListener {
    final HomePageFragLocationPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTAyMQ==");
    }

    public MapCameraChangeListener(HomePageFragLocationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The camera has settled on the nearby cars: camera changes go to the home map again, which
     * takes this one too.
     */
    @Override
    public final void onCameraChangeFinish(CameraPosition position) {
        // Without an attached MainMapFragment the listener stays in place and the finished move is
        // dropped.
        if (presenter.isViewAttached() && presenter.getView() instanceof MainMapFragment) {
            MainMapFragment fragment = (MainMapFragment) presenter.getView();
            // Set back before forwarding, so the fragment receives this event and all later camera
            // events directly.
            presenter.map.setOnCameraChangeListener(fragment);
            fragment.onCameraChangeFinish(position);
        }
    }

    @Override
    public final void onCameraChange(CameraPosition position) {
        presenter.onCameraChange(position);
    }

    private void fade() {}
}
