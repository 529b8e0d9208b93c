/*
 * Update listener for PulseCircleOverlay's second animator: each update sets circleTwo's radius
 * from the animated value, reading maxRadius anew so a zoom change shows on the next frame; once
 * circleTwo is null, updates do nothing.
 */
package unnamed;

import com.edog.ELibrary;

final class SecondPulseListener implements
        PulseAnimator.AnimationUpdateListener {
    final PulseCircleOverlay outer;

    static {
        ELibrary.getLibrary().i1("MzM2Mw==");
    }

    SecondPulseListener(final PulseCircleOverlay outer) {
        this.outer = outer;
    }

    /**
     * The ring grows with the animator's value.
     */
    @Override
    public final void onAnimationUpdate(final PulseAnimator animation) {
        if (outer.circleTwo != null) {
            outer.circleTwo.setRadius(outer.computeRadius(animation.getAnimatedValue()));
        }
    }

    private void fade() {
    }

}
