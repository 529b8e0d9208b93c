package unnamed;

import com.edog.ELibrary;

/**
 * Update listener that holds the LocationPresenter for each animation frame.
 */
final class LocationAnimatorListener implements PulseAnimator.AnimationUpdateListener {

	final LocationPresenter presenter;

	static {
		ELibrary.getLibrary().i1("MTAxMQ==");
	}

	LocationAnimatorListener(LocationPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public final void onAnimationUpdate(PulseAnimator animator) {
		
	}

	private void fade() {}
}
