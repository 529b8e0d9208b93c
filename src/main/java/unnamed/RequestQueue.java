/*
 * Accepts requests and spreads them over one cache thread and four network threads that share two
 * priority queues. The cache dispatcher is given both queues, and the network dispatchers take
 * from networkQueue. add stamps each request with a sequence number and puts it on one queue. A
 * cacheable request whose URL is already in progress is held back in waitingRequests instead.
 * Nothing takes requests off the queues until start creates the dispatchers, and results reach
 * listeners on the main thread through an ExecutorDelivery.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.edog.ELibrary;
import com.ixratia.minivolley.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    private CacheDispatcher cacheDispatcher;
    public final Cache cache;
    /**
     * Every added request. Access is guarded by synchronizing on the set itself, and cancelAll
     * walks it under the same lock.
     */
    public final Set<Request<?>> currentRequests = new HashSet<>();
    private final ResponseDelivery delivery;
    private final Network network;
    public NetworkDispatcher[] networkDispatchers;
    /**
     * Gives each added request a rising number starting at 1. The AtomicInteger keeps the numbers
     * distinct when add is called from several threads.
     */
    private AtomicInteger sequenceGenerator = new AtomicInteger();
    /**
     * Maps a URL to the requests waiting for it. A key with a null value means one request for
     * that URL is in the cache queue and none is waiting yet.
     */
    public final Map<String, Queue<Request<?>>> waitingRequests = new HashMap<>();
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    private final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    public List<Object> eventListeners = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("Mjg4Mg==");
    }

    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    /**
     * The byte argument is ignored. This is the only public constructor, and it always delivers on
     * the main thread.
     */
    public RequestQueue(Cache cache, Network network, byte b) {
        this(cache, network);
    }

    private RequestQueue(Cache cache, Network network) {
        this(cache, network, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    private RequestQueue(Cache cache, Network network, ResponseDelivery responseDelivery) {
        this.cache = cache;
        this.network = network;
        // The network gets the same delivery object as the dispatchers, so its callbacks share the
        // one main-thread queue.
        this.network.setResponseDelivery(responseDelivery);
        // The array length sets how many network threads start creates, here four.
        this.networkDispatchers = new NetworkDispatcher[4];
        this.delivery = responseDelivery;
    }

    /**
     * Starts the cache thread and the four network threads.
     */
    public final void start() {
        // The dispatchers are built only here, so requests added before start stay in the queues
        // until it runs.
        this.cacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.cacheDispatcher.start();
        for (int i = 0; i < this.networkDispatchers.length; i++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.delivery);
            this.networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    /**
     * Cancels every request in flight that the filter accepts.
     */
    public final void cancelAll(RequestFilter requestFilter) {
        // Holding the lock keeps add from changing the set during the walk, which would otherwise
        // break the iteration.
        synchronized (this.currentRequests) {
            for (Request<?> request : this.currentRequests) {
                if (requestFilter.apply(request)) {
                    request.cancel();
                }
            }
        }
    }

    /**
     * A request that may not be cached goes straight to the network. Otherwise it goes to the cache
     * first, unless a request for the same URL is already there: then it waits until that one
     * finishes, and is then answered from the cache.
     */
    public final <T> Request<T> add(Request<T> request) {
        request.mRequestQueue = this;
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        // Each request gets a distinct number; for example, the third call to add stamps 3.
        request.mSequence = this.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        // Requests with caching off, such as DownloadRequest, skip both the cache queue and the
        // waiting map.
        if (!request.mShouldCache) {
            this.networkQueue.add(request);
            return request;
        }
        synchronized (this.waitingRequests) {
            String cacheKey = request.getUrl();
            // containsKey is needed rather than get, because the first request for a URL stores
            // null; get alone could not tell that entry from no entry.
            if (this.waitingRequests.containsKey(cacheKey)) {
                Queue<Request<?>> stagedRequests = this.waitingRequests.get(cacheKey);
                // The second request for a URL finds null here and starts the list, and later ones
                // append to it. For example, A, B and C for one URL leave A in cacheQueue and [B,
                // C] waiting.
                if (stagedRequests == null) {
                    stagedRequests = new LinkedList<>();
                }
                stagedRequests.add(request);
                this.waitingRequests.put(cacheKey, stagedRequests);
            } else {
                // The null value marks the URL as in progress before any other request waits on
                // it.
                this.waitingRequests.put(cacheKey, null);
                this.cacheQueue.add(request);
            }
        }
        return request;
    }
}
