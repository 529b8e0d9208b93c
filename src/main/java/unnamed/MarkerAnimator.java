package unnamed;

import android.os.Handler;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.edog.ELibrary;

/**
 * Marker 平移动画
 */
public final class MarkerAnimator {
	static {
		ELibrary.getLibrary().i1("MzM1OQ==");
	}

	private void fade() {}

	/**
	 * Default duration 500; the field is public, so callers can change it before startAnimation.
	 */
	public int duration = 500;

	/**
	 * The handler is created with the animator, so it binds to the looper of the constructing
	 * thread.
	 */
	public MarkerAnimationHandler handler = new MarkerAnimationHandler();

	public AMap map;

	public Marker marker;

	public MarkerAnimator(AMap aMap, Marker marker) {
		this.map = aMap;
		this.marker = marker;
	}

	/**
	 * The camera is moving: a bounce under way stops, and the marker is pinned again to the
	 * camera's target, the centre of the map.
	 */
	public final void startAnimation() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}
		if (map != null && marker != null && map.getCameraPosition() != null) {
			MarkerUtils.moveMarker(map, marker, map.getCameraPosition().target);
		}
	}

	public static final class MarkerAnimationHandler extends Handler {
		static {
			ELibrary.getLibrary().i1("MzM1OA==");
		}

		private void fade() {}

		private MarkerAnimationHandler() {
		}

	}
}
