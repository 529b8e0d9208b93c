/*
 * Executor that runs each task by posting it to the given Handler. Every task therefore runs later
 * on that Handler's thread, in posting order, and execute returns without waiting for it.
 */
package unnamed;

import android.os.Handler;

import com.edog.ELibrary;

import java.util.concurrent.Executor;

final class HandlerExecutor implements Executor {
    final ExecutorDelivery delivery;
    final Handler handler;

    static {
        ELibrary.getLibrary().i1("Mjg4MQ==");
    }

    HandlerExecutor(ExecutorDelivery executorDelivery, Handler handler) {
        this.delivery = executorDelivery;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
