/*
 * Runs as a background thread that takes requests from the cache queue one at a time and looks up
 * the stored entry for each request's URL. From that entry it either answers from the cache,
 * answers from the cache and also fetches, or forwards the request to the network queue. Both
 * queues, the cache and the delivery are passed in and shared with their other users. The cache is
 * initialized on this thread before the first lookup.
 */
package unnamed;

import android.os.Process;

import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;

import java.util.concurrent.BlockingQueue;

/**
 * Thread that answers requests from the cache when it can and passes the others to the network
 * queue. An entry that is usable but due for refresh is delivered as an intermediate response and
 * the request still goes to the network.
 */
public final class CacheDispatcher extends Thread {
    private final BlockingQueue<Request<?>> cacheQueue;
    private final BlockingQueue<Request<?>> networkQueue;
    private final Cache cache;
    private final ResponseDelivery delivery;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public final void run() {
        // Background priority keeps disk reads and parsing from competing with the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        this.cache.initialize();
        while (true) {
            final Request<?> request;
            try {
                request = this.cacheQueue.take();
            } catch (InterruptedException e) {
                // An interrupt while waiting for a request ends the thread.
                return;
            }
            try {
                request.addMarker("cache-queue-take");
                // A request canceled while it was queued is finished here and never reaches the
                // cache or the network.
                if (request.mCanceled) {
                    request.finish("cache-discard-canceled");
                    continue;
                }
                Cache.Entry entry = this.cache.get(request.getUrl());
                // A missing or hard-expired entry sends the request to the network untouched; the
                // marker records which of the two cases applied.
                if (entry == null || entry.isExpired()) {
                    request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
                    this.networkQueue.put(request);
                    continue;
                }
                request.addMarker("cache-hit");
                // The cached bytes and headers are wrapped as a 200 reply, so the request's own
                // parser handles them like a network answer.
                Response<?> response = request.parseNetworkResponse(new NetworkResponse(200, entry.data, entry.responseHeaders));
                request.addMarker("cache-hit-parsed");
                // Before softTtl the cached answer is final, and the request is finished without a
                // network call.
                if (!entry.refreshNeeded()) {
                    this.delivery.postResponse(request, response);
                    this.delivery.postFinish(request);
                } else {
                    request.addMarker("cache-hit-refresh-needed");
                    // Past softTtl but before ttl, the response is flagged intermediate. The
                    // request is put on the network queue from the runnable handed to the delivery
                    // along with the response, so a fresh answer follows.
                    response.intermediate = true;
                    this.delivery.postResponseAndRun(request, response, new Runnable() {
                        @Override
                        public void run() {
                            try {
                                networkQueue.put(request);
                            } catch (InterruptedException e) {
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // A failure on one request is logged, and the loop moves on to the next request.
                VolleyLog.error("Unhandled exception %s", e.toString());
            }
        }
    }
}
