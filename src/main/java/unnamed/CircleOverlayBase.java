/*
 * Base for the map circle overlays: keeps the map, the centre and a maximum radius, and turns an
 * animation fraction in 0..1 into a ring radius or a tinted colour. Subclasses build their circles
 * in init() and drive them from the lifecycle hooks, which are empty here.
 */
package unnamed;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.lorvalix.singledex.SingleDex;

/**
 * Base class for circle animations
 *
 */
public class CircleOverlayBase {

	/**
	 * Alpha 50 of 255 gives a faint tint, and both overlays use this colour for stroke and fill
	 * alike.
	 */
	protected static final int fillColor = Color.argb(50, 189, 141, 4);

	protected AMap mAMap;

	protected LatLng center;

	/**
	 * Scales computeRadius; it stays 10000 until setMaxRadius is called, as PulseCircleOverlay's
	 * camera listener does on each camera change.
	 */
	protected float maxRadius = 10000;

	/**
	 * init() runs inside this constructor, before any subclass field initializer, so a subclass
	 * field assigned in init() must not have an initializer or it is overwritten; with a null map
	 * or centre init() is skipped entirely.
	 */
	public CircleOverlayBase(final AMap amap, final LatLng latlng) {
		mAMap = amap;
		center = latlng;
		if (mAMap == null || center == null) {
			return;
		}
		init();
	}

	protected void init() {
	}

	protected final void setMaxRadius(final float rad) {
		maxRadius = rad;
	}

	protected final double computeRadius(final float value) {
		if (!(value >= 0 && value <= 1))
			return 0;
		// Worked values: fraction 0 gives maxRadius, 0.5 about 1.51 times it, 1 about 2.0 times
		// it; outside 0..1, and for NaN, the radius is 0.
		float newRad = 1 - 3.956f * value * value * value + 5.91f * value * value
				- .9536f * value;
		return maxRadius * newRad;
	}

	protected static int alphaColor(final float value) {
		return Color.argb(alphaForFraction(value), 189, 141, 4);
	}

	protected static int clampedAlphaColor(final float value) {
		final int alpha = 0 + alphaForFraction(value);
		return Color.argb(Math.min(alpha, 255), 189, 141, 4);
	}

	/**
	 * Alpha rises to 25 at fraction 0.067 (375 × 0.067), falls to 10 at 0.5 and 0 at 0.83, and is
	 * 0 beyond that.
	 */
	private static int alphaForFraction(final float value) {
		int newAlpha = 0;
		if (value >= 0 && value <= .0670f) {
			// alpha on
			newAlpha = (int) (375 * value);
		} else if (value > .0670f && value <= .83f) {
			// alpha off
			newAlpha = (int) (25 * (-1.3043479f * value + 1.0869565f));
		}
		return newAlpha;
	}

	public void onDestroy() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
