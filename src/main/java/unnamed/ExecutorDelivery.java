/*
 * Moves every request callback from the worker threads onto the thread of the Handler given to the
 * constructor. Each post method wraps the call in a small Runnable and hands it to a
 * HandlerExecutor, which posts it to that Handler. Posts to a Handler run in order, so the
 * callbacks for one request reach its listener in the order they were posted. Results and errors
 * both go through DeliverRunnable, which checks for cancellation at run time, reports the outcome
 * and finishes the request when the response is final.
 */
package unnamed;

import android.os.Handler;

import com.edog.ELibrary;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.VolleyError;

import java.util.concurrent.Executor;

public final class ExecutorDelivery implements ResponseDelivery {
    private final Executor executor;

    static {
        ELibrary.getLibrary().i1("Mjg4MA==");
    }

    public ExecutorDelivery(Handler handler) {
        this.executor = new HandlerExecutor(this, handler);
    }

    @Override // unnamed.ResponseDelivery
    public final void postResponse(Request<?> request, Response<?> response) {
        // A plain response is the same delivery with no follow-up task.
        postResponseAndRun(request, response, null);
    }

    @Override // unnamed.ResponseDelivery
    public final void postResponseAndRun(Request<?> request, Response<?> response, Runnable runnable) {
        // The marker is added on the calling thread before the task is queued, so the log records
        // when the result was posted, not when it was handled.
        request.addMarker("post-response");
        this.executor.execute(new DeliverRunnable(request, response, runnable));
    }

    @Override // unnamed.ResponseDelivery
    public final void postError(Request<?> request, VolleyError volleyError) {
        request.addMarker("post-error");
        // The error is wrapped as a failed Response so that DeliverRunnable handles both outcomes
        // with one null check on error.
        this.executor.execute(new DeliverRunnable(request, Response.failure(volleyError), null));
    }

    @Override // unnamed.ResponseDelivery
    public final void postCancel(Request<?> request) {
        this.executor.execute(new CancelRunnable(this, request));
    }

    @Override // unnamed.ResponseDelivery
    public final void postFinish(Request<?> request) {
        this.executor.execute(new FinishRunnable(this, request));
    }

    @Override // unnamed.ResponseDelivery
    public final void postRetry(Request<?> request) {
        this.executor.execute(new RetryNotifyRunnable(this, request));
    }

    @Override // unnamed.ResponseDelivery
    public final void postStart(Request<?> request) {
        // postStart and postComplete queue tasks whose run methods are empty, so neither one leads
        // to a listener call.
        this.executor.execute(new IdleRunnable(this, request));
    }

    @Override // unnamed.ResponseDelivery
    public final void postProgress(Request<?> request, long transferred, long total) {
        this.executor.execute(new ProgressRunnable(this, request, transferred, total));
    }

    @Override // unnamed.ResponseDelivery
    public final void postComplete(Request<?> request) {
        this.executor.execute(new NoOpRunnable(this, request));
    }

    @Override // unnamed.ResponseDelivery
    public final void postPreExecute(Request<?> request) {
        // Whether onPreExecute fires is decided on the handler thread, so repeated posts for one
        // request call it at most once.
        this.executor.execute(new PreExecuteRunnable(this, request));
    }

    /** Hands a parsed result or its error to the request, unless the request was canceled meanwhile. */
    final class DeliverRunnable implements Runnable {
        private final Request request;
        private final Runnable runnable;
        private final Response response;

        public DeliverRunnable(Request request, Response response, Runnable runnable) {
            this.request = request;
            this.response = response;
            this.runnable = runnable;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Cancellation is checked when the task runs, not when it was posted. A request
            // cancelled while this task waited in the queue therefore gets onCancel instead of its
            // result.
            if (this.request.mCanceled) {
                this.request.deliverCancel();
                this.request.finish("canceled-at-delivery");
            } else {
                // Only a null error counts as success, so a success carrying a null result is
                // still delivered to deliverResponse.
                boolean success = this.response.error == null;
                if (success) {
                    this.request.deliverResponse(this.response.result);
                } else {
                    Request request = this.request;
                    VolleyError error = this.response.error;
                    // If the request has no error listener, the error is dropped.
                    if (request.mErrorListener != null) {
                        request.mErrorListener.onError(error);
                    }
                }
                // An intermediate response only adds a log marker and leaves the request
                // unfinished; any other response finishes it with "done".
                if (this.response.intermediate) {
                    this.request.addMarker("intermediate-response");
                } else {
                    this.request.finish("done");
                }
                // The follow-up task runs after the listener calls and after finish, on the same
                // handler thread. It is skipped when the request was cancelled.
                if (this.runnable != null) {
                    this.runnable.run();
                }
            }
        }
    }
}
