/*
 * Task that records one event and its time in the request's event log, then calls the log's finish
 * with this task's toString text.
 */
package unnamed;

import com.ixratia.minivolley.Request;

public final class RequestLogRunnable implements Runnable {
    final Request request;
    final String what;
    final long when;

    public RequestLogRunnable(Request request, String what, long when) {
        this.request = request;
        this.what = what;
        this.when = when;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Request.getEventLog(this.request).add(this.what, this.when);
        Request.getEventLog(this.request).finish(toString());
    }
}
