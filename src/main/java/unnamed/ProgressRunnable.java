/*
 * Task queued by postProgress that carries one progress snapshot to the listener's onProgress on
 * the handler thread.
 */
package unnamed;

import com.ixratia.minivolley.Request;

final class ProgressRunnable implements Runnable {
    final ExecutorDelivery delivery;
    final Request request;
    final long total;
    final long transferred;

    ProgressRunnable(ExecutorDelivery executorDelivery, Request request, long transferred, long total) {
        this.delivery = executorDelivery;
        this.request = request;
        // The counts are copied when the task is posted, so each task reports the transfer as it
        // stood then, even if more bytes have arrived by the time it runs.
        this.transferred = transferred;
        this.total = total;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.request.mListener != null) {
            this.request.mListener.onProgress(this.transferred, this.total);
        }
    }
}
