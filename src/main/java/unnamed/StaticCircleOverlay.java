package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;

/**
 * Single-circle variant. Like every subclass, its init runs from the base constructor only when
 * map and center are non-null.
 */
public final class StaticCircleOverlay extends CircleOverlayBase {

	private Circle circle;

	private PulseAnimator pulseAnim;

	static {
        ELibrary.getLibrary().i1("MzM2OA==");
	}

	public StaticCircleOverlay(final AMap amap, final LatLng latlng) {
		super(amap, latlng);
	}

	@Override
	protected final void init() {
	}

	@Override
	public final void onResume() {
	}

	@Override
	public final void onDestroy() {
	}

	@Override
	public final void onPause() {
	}

	private void fade() {
	}

}
