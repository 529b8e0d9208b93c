/*
 * Runnable that hands one parsed HttpResponse to its request's callback onSuccess; deliverSuccess
 * creates it only when a callback is set, and it runs where the delivery executor posts it.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.sdk.http.HttpResponse;

final class ResponseDeliveryTask implements Runnable {

    final HttpVolleyRequest request;

    final HttpResponse response;

    static {
        ELibrary.getLibrary().i1("MTI4NA==");
    }

    ResponseDeliveryTask(HttpVolleyRequest request, HttpResponse response) {
        this.request = request;
        this.response = response;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        request.callback.onSuccess(response);
    }

    private void fade() {

    }
}
