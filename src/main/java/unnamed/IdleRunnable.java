/*
 * Task queued by ExecutorDelivery.postStart; its run method is empty, so running it on the handler
 * calls no listener.
 */
package unnamed;

import com.ixratia.minivolley.Request;

final class IdleRunnable implements Runnable {
    final ExecutorDelivery delivery;
    final Request request;

    IdleRunnable(ExecutorDelivery executorDelivery, Request request) {
        this.delivery = executorDelivery;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
