package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.edog.ELibrary;
import com.ixratia.minivolley.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds a cache and a network, and one delivery shared by both.
 */
public final class RequestQueue {
    private CacheDispatcher cacheDispatcher;
    public final Cache cache;
    public final Set<Request<?>> currentRequests = new HashSet<>();
    private final ResponseDelivery delivery;
    private final Network network;
    public NetworkDispatcher[] networkDispatchers;
    private AtomicInteger sequenceGenerator = new AtomicInteger();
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
     * The byte argument is not used. It only selects this public constructor, which delivers
     * through a main-looper Handler.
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
        // The network receives the same delivery object the queue keeps.
        this.network.setResponseDelivery(responseDelivery);
        // Four dispatcher slots, all null until filled.
        this.networkDispatchers = new NetworkDispatcher[4];
        this.delivery = responseDelivery;
    }

    public final void start() {
    }

    public final void cancelAll(RequestFilter requestFilter) {
    }

    public final <T> Request<T> add(Request<T> request) {
        return null;
    }
}
