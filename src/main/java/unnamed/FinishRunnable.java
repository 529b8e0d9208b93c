/*
 * Task queued by ExecutorDelivery.postFinish that calls the listener's onFinish on the handler
 * thread; if the request has no listener, it does nothing.
 */
package unnamed;

import com.ixratia.minivolley.Request;

final class FinishRunnable implements Runnable {
    final ExecutorDelivery delivery;
    final Request request;

    FinishRunnable(ExecutorDelivery executorDelivery, Request request) {
        this.delivery = executorDelivery;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.request.mListener != null) {
            this.request.mListener.onFinish();
        }
    }
}
