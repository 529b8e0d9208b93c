/*
 * Listener bound to one HttpVolleyRequest that turns each of the request's events (pre-execute,
 * success, cancel and finish) into the matching static deliver call. The callback then hears about
 * it through a task posted to the delivery executor.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.sdk.http.HttpResponse;

final class RequestResponseListener extends Response.Listener {

    final HttpVolleyRequest request;

    static {
        ELibrary.getLibrary().i1("MTI4Mw==");
    }

    RequestResponseListener(HttpVolleyRequest request) {
        this.request = request;
    }

    /**
     * 预处理方法
     */
    @Override
    public final void onPreExecute() {
        HttpVolleyRequest.deliverStart(request);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast relies on parseNetworkResponse producing HttpResponse objects.
        HttpResponse response = (HttpResponse) obj;
        HttpVolleyRequest.deliverSuccess(request, response);
    }

    @Override
    public final void onCancel() {
        HttpVolleyRequest.deliverCancel(request);
    }

    /**
     * 请求结束方法
     */
    @Override
    public final void onFinish() {
        HttpVolleyRequest.deliverFinish(request);
    }

    private void fade() {
    }
}
