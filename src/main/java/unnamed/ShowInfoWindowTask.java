/*
 * Second step after the camera settles, posted 500 ms later by MarkerBounceAnimator. It shows the
 * info window, sets the marker icon from the home data presenter, raises the info marker and
 * reports the camera's target as the new location. Like its poster, it is skipped once the
 * activity is finishing.
 */
package unnamed;

import com.amap.api.maps.model.BitmapDescriptor;
import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;

final class ShowInfoWindowTask implements Runnable {
    final MarkerBounceAnimator outer;

    static {
        ELibrary.getLibrary().i1("MTAyMw==");
    }

    ShowInfoWindowTask(MarkerBounceAnimator outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        if (HomePageFragLocationPresenter.getContext4(this.outer.presenter) != null && !((BaseActivity) HomePageFragLocationPresenter.getContext5(this.outer.presenter)).isFinishing()) {
            this.outer.presenter.showInfoWindow();
            BitmapDescriptor icon = this.outer.fragment.getHomeDataPresenter().markerIcon;
            HomePageFragLocationPresenter.updateMarkerIcon(this.outer.presenter, icon);
            if (HomePageFragLocationPresenter.getInfoMarker(this.outer.presenter) != null) {
                HomePageFragLocationPresenter.getInfoMarker(this.outer.presenter).setToTop();
            }
            // The settled target goes first to postLatLng and then to the presenter's own location
            // handler.
            HomePageFragLocationPresenter.postLatLng(this.outer.position.target);
            this.outer.presenter.onLocationChanged(this.outer.position.target);
            // The info marker is moved to the camera's target only when the state holder exists
            // and the map has a camera position.
            if (HomePageFragLocationPresenter.getStateHolder(this.outer.presenter) != null && HomePageFragLocationPresenter.getMap(this.outer.presenter).getCameraPosition() != null) {
                MarkerUtils.moveMarker(HomePageFragLocationPresenter.getMap(this.outer.presenter), HomePageFragLocationPresenter.getInfoMarker(this.outer.presenter), HomePageFragLocationPresenter.getMap(this.outer.presenter).getCameraPosition().target);
            }
        }
    }

    private void fade() {}
}
