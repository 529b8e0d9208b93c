/*
 * Task queued by ExecutorDelivery.postCancel that calls the request's deliverCancel once the
 * handler runs it.
 */
package unnamed;

import com.ixratia.minivolley.Request;

final class CancelRunnable implements Runnable {
    final ExecutorDelivery delivery;
    final Request request;

    CancelRunnable(ExecutorDelivery executorDelivery, Request request) {
        this.delivery = executorDelivery;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.request.deliverCancel();
    }
}
