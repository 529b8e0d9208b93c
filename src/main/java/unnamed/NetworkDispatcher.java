/*
 * Takes requests from the blocking queue, one by one, on a background-priority thread. A cancelled
 * request is finished and posted as cancelled without a network call. Any other request is posted
 * as pre-executing and started, sent, parsed, written to the cache under its URL when allowed, and
 * posted as a response. A VolleyError or any other exception becomes a posted error, and
 * postFinish follows each request.
 */
package unnamed;

import android.os.Process;

import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;
import com.ixratia.minivolley.VolleyError;

import java.util.concurrent.BlockingQueue;

/**
 * Thread that sends requests from the network queue, parses the answers, stores them in the cache
 * and posts the results, errors and lifecycle callbacks to the delivery.
 */
public final class NetworkDispatcher extends Thread {
    private final BlockingQueue<Request<?>> queue;
    private final Network network;
    private final Cache cache;
    private final ResponseDelivery delivery;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            Request<?> request;
            try {
                request = this.queue.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                request.addMarker("network-queue-take");
                if (request.mCanceled) {
                    request.finish("network-discard-cancelled");
                    this.delivery.postCancel(request);
                    this.delivery.postFinish(request);
                    // continue skips the postFinish at the bottom, which was already posted here,
                    // so it is not sent twice.
                    continue;
                }
                this.delivery.postPreExecute(request);
                this.delivery.postStart(request);
                NetworkResponse networkResponse = this.network.performRequest(request);
                request.addMarker("network-http-complete");
                this.delivery.postComplete(request);

                Response<?> response = request.parseNetworkResponse(networkResponse);
                request.addMarker("network-parse-complete");
                // The cache write needs both the request's permission and an entry from the
                // parser; a null cacheEntry stores nothing.
                if (request.mShouldCache && response.cacheEntry != null) {
                    this.cache.put(request.getUrl(), response.cacheEntry);
                    request.addMarker("network-cache-written");
                }
                this.delivery.postResponse(request, response);
            } catch (VolleyError volleyError) {
                this.delivery.postError(request, volleyError);
            } catch (Exception e) {
                VolleyLog.error("Unhandled exception %s", e.toString());
                // Any other exception, a parse failure for example, is wrapped so the request
                // still gets an error and the loop goes on.
                this.delivery.postError(request, new VolleyError(e));
            }
            this.delivery.postFinish(request);
        }
    }
}
