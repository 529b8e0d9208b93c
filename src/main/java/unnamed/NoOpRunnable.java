/*
 * Task queued by ExecutorDelivery.postComplete; its run method is empty, so running it on the
 * handler calls no listener.
 */
package unnamed;

import com.ixratia.minivolley.Request;

final class NoOpRunnable implements Runnable {
    final ExecutorDelivery delivery;
    final Request request;

    NoOpRunnable(ExecutorDelivery executorDelivery, Request request) {
        this.delivery = executorDelivery;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
