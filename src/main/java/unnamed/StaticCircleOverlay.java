/*
 * Single-ring version of the pulse marker: onResume starts the animator, onPause ends it and
 * shrinks the ring to 0, and onDestroy removes the circle and drops the animator. Unlike
 * PulseCircleOverlay it never registers a camera listener.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;

public final class StaticCircleOverlay extends CircleOverlayBase {

	Circle circle;

	private PulseAnimator pulseAnim;

	static {
        ELibrary.getLibrary().i1("MzM2OA==");
	}

	public StaticCircleOverlay(final AMap amap, final LatLng latlng) {
		super(amap, latlng);
	}

	/**
	 * One ring at the centre, grown over and over by an endless 0..1 animator once shown.
	 */
	@Override
	protected final void init() {
		circle = mAMap.addCircle(new CircleOptions()
				.center(center)
				.radius(0)
				.strokeColor(fillColor)
				.strokeWidth(2)
				.fillColor(fillColor));
		pulseAnim = PulseAnimator.createFloat(0f, 1f);
		pulseAnim.setDuration(3000L);
		pulseAnim.repeatCount = -1;
		pulseAnim.addUpdateListener(new StaticCircleListener(this));
	}

	@Override
	public final void onResume() {
		// Null when init() was skipped or after onDestroy, so resuming then does nothing.
		if (pulseAnim != null) {
			pulseAnim.start();
		}
	}

	@Override
	public final void onDestroy() {
		if (circle != null) {
			circle.remove();
			circle = null;
		}
		if (pulseAnim != null) {
			pulseAnim.removeAllUpdateListeners();
			pulseAnim.end();
			pulseAnim = null;
		}
	}

	@Override
	public final void onPause() {
		if (pulseAnim != null) {
			pulseAnim.end();
		}
		// The radius goes back to 0 so the ring is not shown while paused.
		if (circle != null) {
			circle.setRadius(0);
		}
	}

	private void fade() {
	}

}
