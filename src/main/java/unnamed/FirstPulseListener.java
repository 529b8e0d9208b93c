/*
 * Update listener for PulseCircleOverlay's first animator: each update sets circleOne's radius
 * from the animated value, reading maxRadius anew so a zoom change shows on the next frame; once
 * onDestroy has nulled circleOne, updates do nothing.
 */
package unnamed;

import com.edog.ELibrary;

final class FirstPulseListener implements
        PulseAnimator.AnimationUpdateListener {
    final PulseCircleOverlay outer;

    static {
        ELibrary.getLibrary().i1("MzM2Mg==");
    }

    FirstPulseListener(final PulseCircleOverlay outer) {
        this.outer = outer;
    }

    /**
     * The ring grows with the animator's value.
     */
    @Override
    public final void onAnimationUpdate(final PulseAnimator animation) {
        if (outer.circleOne != null) {
            outer.circleOne.setRadius(outer.computeRadius(animation.getAnimatedValue()));
        }
    }

    private void fade() {
    }

}
