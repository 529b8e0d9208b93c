package unnamed;

import com.edog.ELibrary;

/**
 * Update listener for animOne. Holds the overlay strongly until onDestroy removes all listeners.
 */
final class FirstPulseListener implements
        PulseAnimator.AnimationUpdateListener {
    final PulseCircleOverlay outer;

    static {
        ELibrary.getLibrary().i1("MzM2Mg==");
    }

    FirstPulseListener(final PulseCircleOverlay outer) {
        this.outer = outer;
    }

    @Override
    public final void onAnimationUpdate(final PulseAnimator animation) {

    }

    private void fade() {
    }

}
