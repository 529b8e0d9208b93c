package unnamed;

import com.edog.ELibrary;

/**
 * Update listener for animThree. Holds the overlay strongly until onDestroy removes all listeners.
 */
final class ThirdPulseListener implements
        PulseAnimator.AnimationUpdateListener {
    final PulseCircleOverlay outer;

    static {
        ELibrary.getLibrary().i1("MzM2NA==");
    }

    ThirdPulseListener(final PulseCircleOverlay outer) {
        this.outer = outer;
    }

    /**
     * The ring grows with the animator's value.
     */
    @Override
    public final void onAnimationUpdate(final PulseAnimator animation) {
        if (outer.circleThree != null) {
            outer.circleThree.setRadius(outer.computeRadius(animation.getAnimatedValue()));
        }
    }

    private void fade() {
    }

}
