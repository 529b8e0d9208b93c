package unnamed;

import android.util.SparseArray;

/**
 * Runs the location work put under each action code; ScheduledTask runs one on its timer.
 */
final class LocationScheduler {
    final SparseArray<Runnable> actions = new SparseArray<Runnable>();

    static void runAction(LocationScheduler owner, int action) {
        Runnable work = owner.actions.get(action);
        if (work != null) {
            work.run();
        }
    }
}
