/*
 * Task queued by postRetry that calls the listener's onRetry on the handler thread if the request
 * has a listener, and otherwise does nothing.
 */
package unnamed;

import com.ixratia.minivolley.Request;

final class RetryNotifyRunnable implements Runnable {
    final ExecutorDelivery delivery;
    final Request request;

    RetryNotifyRunnable(ExecutorDelivery executorDelivery, Request request) {
        this.delivery = executorDelivery;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.request.mListener != null) {
            this.request.mListener.onRetry();
        }
    }
}
