/*
 * Update listener for StaticCircleOverlay's animator: each update sets the single circle's radius
 * from the animated value through computeRadius, and does nothing once onDestroy has nulled the
 * circle.
 */
package unnamed;

import com.edog.ELibrary;

final class StaticCircleListener implements
		PulseAnimator.AnimationUpdateListener {
	final StaticCircleOverlay outer;

	static {
        ELibrary.getLibrary().i1("MzM2OQ==");
	}

	StaticCircleListener(final StaticCircleOverlay outer) {
		this.outer = outer;
	}

	/**
	 * The ring grows with the animator's value.
	 */
	@Override
	public final void onAnimationUpdate(final PulseAnimator animation) {
		if (outer.circle != null) {
			outer.circle.setRadius(outer.computeRadius(animation.getAnimatedValue()));
		}
	}

	private void fade() {
	}

}
