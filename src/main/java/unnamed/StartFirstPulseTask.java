/*
 * Posted by startPulses with no delay; it starts animOne, or does nothing if onDestroy has already
 * nulled it.
 */
package unnamed;

import com.edog.ELibrary;

final class StartFirstPulseTask implements Runnable {
    final PulseCircleOverlay outer;

    static {
        ELibrary.getLibrary().i1("MzM2NQ==");
    }

    StartFirstPulseTask(final PulseCircleOverlay outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        if (outer.animOne != null) {
            outer.animOne.start();
        }
    }

    private void fade() {
    }

}
