/*
 * Adapts an SDK HTTP call onto the volley-style request queue. The constructor wires two internal
 * listeners that turn the start, success, error, cancel and finish of the request into static
 * deliver calls. Each of those posts a task to ImageLoader's delivery, which calls the
 * HttpCallback there. parseNetworkResponse turns the body into the callback's response type, and
 * deliverResponse passes the parsed result to the success listener. A request without a callback
 * still runs but reports nothing.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.edog.ELibrary;
import com.ixratia.minivolley.AuthFailureError;
import com.ixratia.minivolley.NetworkResponse;
import com.ixratia.minivolley.ParseError;
import com.ixratia.minivolley.Request;
import com.lorvalix.sdk.http.HttpResponse;

import java.util.Map;

import org.apache.http.HttpEntity;

public final class HttpVolleyRequest<T extends HttpResponse> extends Request {

    /**
     * Raw and package-visible so the delivery tasks can call it; it may be null, in which case
     * every deliver method does nothing.
     */
    @SuppressWarnings("rawtypes")
    HttpCallback callback = null;

    /**
     * Both listeners are created per request and bound to it, so queue events reach this request's
     * callback.
     */
    private Response.ErrorListener errorListener = new RequestErrorListener(this);

    private Response.Listener<HttpResponse> responseListener = new RequestResponseListener(this);

    private HttpEntity entity;

    private Map<String, String> headers;

    static {
        ELibrary.getLibrary().i1("MTI4MQ==");
    }

    /**
     * Each deliver method checks the callback before posting, so no task is created for a request
     * without one.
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
        Logger.debug("url=" + url);

        this.callback = callback;
        setHeaders(headers);

        this.mListener = responseListener;
        this.mErrorListener = errorListener;

        this.retryPolicy = new RetryPolicy(5 * 1000, 3, 1f);

        this.mTag = tag;
    }

    /**
     * Runs on a dispatcher thread: the body text goes through the callback's transform, then is
     * read as the callback's response type, keeping the raw text and the reply headers.
     */
    @Override
    public final Response<HttpResponse> parseNetworkResponse(NetworkResponse response) {
        Response<HttpResponse> result = null;
        try {
            // The body is decoded with the charset taken from the response headers before
            // transform sees the text.
            String raw = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            raw = callback.transform(raw);
            // parseObject with the callback's Type builds the concrete response class; a null
            // callback or a null parse result throws here and is caught below.
            HttpResponse httpResponse = JSON.parseObject(raw, callback.getType());
            httpResponse.putRawData(raw);
            httpResponse.setHeaders(response.headers);
            result = Response.success(httpResponse, HttpHeaderParser.parseHeaders(response));
        } catch (Exception e) {
            // Any failure in decoding, transform or parsing becomes a failed Response wrapping a
            // ParseError instead of an exception.
            result = Response.failure(new ParseError(e));
        }
        return result;
    }

    @Override
    public final byte[] getBody() throws AuthFailureError {
        byte[] body = null;
        return body;
    }

    @Override
    public final String getBodyContentType() {
        return null;
    }

    private void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // Headers given at construction replace the defaults; with null ones, the superclass
        // headers are used.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public final void deliverResponse(Object obj) {
        HttpResponse response = (HttpResponse) obj;
        // The listener posts a ResponseDeliveryTask only when a callback is set.
        if (this.responseListener != null) {
            this.responseListener.onSuccess(response);
        }
    }

    private void fade() {

    }
}
