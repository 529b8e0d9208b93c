/*
 * Holds the outcome of one request. success stores a result and its cache entry with a null error;
 * failure stores an error with a null result and entry. The private constructors allow no other
 * combination. Listener gathers the callbacks that the delivery tasks call, and all of them except
 * onSuccess default to doing nothing.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;

public final class Response<T> {
    public final Cache.Entry cacheEntry;
    public final VolleyError error;
    /**
     * False unless a caller sets it. DeliverRunnable finishes the request only when it is false.
     */
    public boolean intermediate = false;
    public final T result;

    static {
        ELibrary.getLibrary().i1("Mjg4Mw==");
    }

    public interface ErrorListener {
        void onError(VolleyError volleyError);
    }

    public static <T> Response<T> success(T t, Cache.Entry entry) {
        return new Response<T>(t, entry);
    }

    public static <T> Response<T> failure(VolleyError volleyError) {
        return new Response<T>(volleyError);
    }

    private Response(T t, Cache.Entry entry) {
        this.result = t;
        this.cacheEntry = entry;
        this.error = null;
    }

    private Response(VolleyError volleyError) {
        this.result = null;
        this.cacheEntry = null;
        this.error = volleyError;
    }

    public static abstract class Listener<T> {
        public abstract void onSuccess(T t);

        public void onPreExecute() {
        }

        public void onFinish() {
        }

        public void onCancel() {
        }

        public void onProgress(long transferred, long total) {
        }

        public void onRetry() {
        }
    }
}
