/*
 * A TimerTask that, on each run, drops its thread to minimum priority and asks its
 * LocationScheduler to perform action 2.
 */
package unnamed;

import java.util.TimerTask;

final class ScheduledTask extends TimerTask {
    final int action;
    final LocationScheduler owner;

    ScheduledTask(LocationScheduler owner) {
        this.owner = owner;
        this.action = 2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Thread.currentThread().setPriority(1);
        LocationScheduler.runAction(this.owner, this.action);
    }
}
