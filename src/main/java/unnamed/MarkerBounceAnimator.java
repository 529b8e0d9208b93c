/*
 * Runs after the home map's camera settles. It logs an event, bounces the centre marker, and half
 * a second later posts ShowInfoWindowTask to show the info window and report the new centre. All
 * of this is skipped once the presenter has no context or its activity is finishing.
 */
package unnamed;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.animation.BounceInterpolator;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.homepage.fragment.MainMapFragment;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;

public final class MarkerBounceAnimator implements Runnable {
    final HomePageFragLocationPresenter<?> presenter;
    final MainMapFragment fragment;
    final CameraPosition position;

    static {
        ELibrary.getLibrary().i1("MTAyMg==");
    }

    public MarkerBounceAnimator(HomePageFragLocationPresenter presenter, MainMapFragment fragment, CameraPosition position) {
        this.presenter = presenter;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        // The context is cast to BaseActivity, so the presenter's context must be one.
        if (HomePageFragLocationPresenter.getContext(this.presenter) != null && !((BaseActivity) HomePageFragLocationPresenter.getContext2(this.presenter)).isFinishing()) {
            ClientMonitor.logEvent(HomePageFragLocationPresenter.getContext3(this.presenter), "H_tddt");
            if (HomePageFragLocationPresenter.getCameraCallback(this.presenter) != null) {
                MarkerAnimator animator = HomePageFragLocationPresenter.getCameraCallback(this.presenter);
                // The bounce needs the animator's map, marker and camera position; if any is
                // missing, only the bounce is skipped.
                if (!(animator.map == null || animator.marker == null || animator.map.getCameraPosition() == null)) {
                    LatLng target = animator.map.getCameraPosition().target;
                    Point point = animator.map.getProjection().toScreenLocation(target);
                    // A centre at or beyond the screen's top or left edge (x or y 0 or less) skips
                    // the bounce.
                    if (point != null && point.x > 0 && point.y > 0) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Point point1 = new Point();
                        // The target is 25 pixels above the centre's screen point: a centre at
                        // (540, 960) moves between (540, 960) and (540, 935), eased by the bounce
                        // interpolator.
                        point1.set(point.x, point.y - 25);
                        long duration = animator.duration;
                        animator.handler.post(new MarkerMoveRunnable(animator, uptimeMillis, new BounceInterpolator(), duration, point, point1));
                    }
                }
            }
            if (this.presenter.isViewAttached() && this.presenter.getView().getMapView() != null) {
                // The info window step needs an attached view with a map view, which delays it by
                // 500 ms.
                this.presenter.getView().getMapView().postDelayed(new ShowInfoWindowTask(this), 500);
            }
        }
    }

    private void fade() {}
}
