package unnamed;

import com.edog.ELibrary;

/**
 * Update listener that holds the LocationPresenter for each animation frame: each frame moves the
 * presenter's content view to the animated height.
 */
final class LocationAnimatorListener implements PulseAnimator.AnimationUpdateListener {

	final LocationPresenter<?> presenter;

	static {
		ELibrary.getLibrary().i1("MTAxMQ==");
	}

	LocationAnimatorListener(LocationPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public final void onAnimationUpdate(PulseAnimator animator) {
		if (presenter.isViewAttached() && presenter.getView().getContentView() != null) {
			presenter.getView().getContentView().setTranslationY(animator.getAnimatedValue());
		}
	}

	private void fade() {}
}
