/*
 * Posted by startPulses 2000 ms after the first; it starts animThree, or does nothing if onDestroy
 * has nulled it.
 */
package unnamed;

import com.edog.ELibrary;

final class StartThirdPulseTask implements Runnable {
    final PulseCircleOverlay outer;

    static {
        ELibrary.getLibrary().i1("MzM2Nw==");
    }

    StartThirdPulseTask(final PulseCircleOverlay outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        if (outer.animThree != null) {
            outer.animThree.start();
        }
    }

    private void fade() {
    }

}
