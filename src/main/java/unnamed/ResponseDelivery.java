/*
 * Callbacks that worker threads use to report a request's lifecycle, from pre-execute and progress
 * through result, error, retry, cancel and finish; ExecutorDelivery runs each one on a Handler
 * thread.
 */
package unnamed;

import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.VolleyError;

public interface ResponseDelivery {
    void postCancel(Request<?> request);

    void postComplete(Request<?> request);

    void postError(Request<?> request, VolleyError volleyError);

    void postFinish(Request<?> request);

    void postPreExecute(Request<?> request);

    void postProgress(Request<?> request, long transferred, long total);

    void postResponse(Request<?> request, Response<?> response);

    void postResponseAndRun(Request<?> request, Response<?> response, Runnable runnable);

    void postRetry(Request<?> request);

    void postStart(Request<?> request);
}
