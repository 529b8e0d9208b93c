/*
 * Singleton HttpManager that turns each SDK HttpRequest into an HttpVolleyRequest and adds it to
 * one shared request queue; init creates the sender once and registers it with ImageLoader's
 * settings.
 */
package unnamed;

import com.lorvalix.sdk.http.HttpRequest;
import com.lorvalix.sdk.http.HttpResponse;
import com.lorvalix.singledex.SingleDex;

/**
 * 为Http设置连接请求
 */

public final class HttpRequestSender implements HttpManager {

    private static final Object lock = new Object();

    private static HttpRequestSender instance;

    private RequestQueue requestQueue;

    private HttpRequestSender() {
        this.requestQueue = RequestQueueFactory.createQueue(ImageLoader.getContext(), -1);
    }

    public static void init() {
        if (instance == null) {
            synchronized (lock) {
                // The check is repeated inside the lock so two threads calling init at once build
                // only one sender.
                if (instance == null) {
                    instance = new HttpRequestSender();
                }
            }
        }

        // Runs on every init call, so registration is repeated even when the instance already
        // exists.
        ImageLoader.Settings.setHttpManager(instance);
    }

    @Override
    public final void send(HttpRequest httpRequest, HttpCallback<? extends HttpResponse> httpCallback, String tag) {
        String url = httpRequest.buildUrl();
        // The built URL, the headers, the callback and the tag go with the request.
        HttpVolleyRequest request = new HttpVolleyRequest(url, httpRequest.headers(), httpCallback, tag);
        requestQueue.add(request);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
