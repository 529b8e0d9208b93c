package unnamed;

import com.edog.ELibrary;

/**
 * Animator update listener that holds its StaticCircleOverlay strongly while attached.
 */
final class StaticCircleListener implements
		PulseAnimator.AnimationUpdateListener {
	final StaticCircleOverlay outer;

	static {
        ELibrary.getLibrary().i1("MzM2OQ==");
	}

	StaticCircleListener(final StaticCircleOverlay outer) {
		this.outer = outer;
	}

	@Override
	public final void onAnimationUpdate(final PulseAnimator animation) {

	}

	private void fade() {
	}

}
