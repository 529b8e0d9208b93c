package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.Request;
import com.lorvalix.sdk.http.HttpResponse;

import java.util.Map;

import org.apache.http.HttpEntity;

public final class HttpVolleyRequest<T extends HttpResponse> extends Request {

    @SuppressWarnings("rawtypes")
    HttpCallback callback = null;

    /**
     * Field initializers run before the constructor body, so both listeners exist when they are
     * assigned below.
     */
    private Request2.ErrorListener errorListener = new RequestErrorListener(this);

    private Request2.Listener<HttpResponse> responseListener = new RequestResponseListener(this);

    private HttpEntity entity;

    static {
        ELibrary.getLibrary().i1("MTI4MQ==");
    }

    /**
     * Each deliver method does nothing without a callback. Otherwise it posts a task to the
     * delivery, so the callback runs there and not on the calling thread.
     */
    static void deliverStart(HttpVolleyRequest request) {
        if (request.callback != null) {
            ImageLoader.getDelivery().post(new StartDeliveryTask(request));
        }
    }

    static void deliverSuccess(HttpVolleyRequest request, HttpResponse response) {
        if (request.callback != null) {
            ImageLoader.getDelivery().post(new ResponseDeliveryTask(request, response));
        }
    }

    static void deliverError(HttpVolleyRequest request, Throwable error) {
        if (request.callback != null) {
            ImageLoader.getDelivery().post(new ErrorDeliveryTask(request, error));
        }
    }

    static void deliverFinish(HttpVolleyRequest request) {
        if (request.callback != null) {
            ImageLoader.getDelivery().post(new FinishDeliveryTask(request));
        }
    }

    static void deliverCancel(HttpVolleyRequest request) {
        if (request.callback != null) {
            ImageLoader.getDelivery().post(new CancelDeliveryTask(request));
        }
    }

    @SuppressWarnings("unchecked")
    public HttpVolleyRequest(String url, Map<String, String> headers,
                             @SuppressWarnings("rawtypes") HttpCallback callback, String tag) {
        super(url);
        // The full URL, including any query string, goes to the debug log.
        Logger.d("url=" + url);

        this.callback = callback;
        setHeaders(headers);

        this.mu = responseListener;
        this.mt = errorListener;

        // The retry values are fixed here for every request and passed unchanged: 5 * 1000, 3 and
        // 1f.
        this.mz = new RetryPolicy(5 * 1000, 3, 1f);

        this.mTag = tag;
    }

    @Override
    protected final Request2<HttpResponse> a(NetworkResponse response) {
        Request2<HttpResponse> result = null;
        return result;
    }

    @Override
    public final byte[] dh() throws AuthFailureError {
        byte[] body = null;
        return body;
    }

    @Override
    public final String dg() {
        return null;
    }

    private void setHeaders(Map<String, String> headers) {

    }

    @Override
    protected final void j(Object obj) {
        // Throws ClassCastException if obj is not an HttpResponse.
        HttpResponse response = (HttpResponse) obj;
        if (this.responseListener != null) {
            this.responseListener.onSuccess(response);
        }
    }

    private void fade() {

    }
}
