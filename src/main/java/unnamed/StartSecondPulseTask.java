/*
 * Posted by startPulses 1000 ms after the first; it starts animTwo, or does nothing if onDestroy
 * has nulled it.
 */
package unnamed;

import com.edog.ELibrary;

final class StartSecondPulseTask implements Runnable {
    final PulseCircleOverlay outer;

    static {
        ELibrary.getLibrary().i1("MzM2Ng==");
    }

    StartSecondPulseTask(final PulseCircleOverlay outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        if (outer.animTwo != null) {
            outer.animTwo.start();
        }
    }

    private void fade() {
    }

}
