/*
 * Task queued by postPreExecute that calls the listener's onPreExecute at most once per request.
 * It sets the request's mPreExecuteNotified flag before the call, so later tasks for the same
 * request return early.
 */
package unnamed;

import com.ixratia.minivolley.Request;

final class PreExecuteRunnable implements Runnable {
    final ExecutorDelivery delivery;
    final Request request;

    PreExecuteRunnable(ExecutorDelivery executorDelivery, Request request) {
        this.delivery = executorDelivery;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.request.mListener == null || this.request.mPreExecuteNotified) {
            return;
        }
        this.request.mPreExecuteNotified = true;
        this.request.mListener.onPreExecute();
    }
}
