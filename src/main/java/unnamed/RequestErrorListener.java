/*
 * Error listener bound to one HttpVolleyRequest that forwards any VolleyError to deliverError,
 * which posts it to the request's callback when there is one.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;

final class RequestErrorListener implements Response.ErrorListener {

    final HttpVolleyRequest request;

    static {
        ELibrary.getLibrary().i1("MTI4Mg==");
    }

    RequestErrorListener(HttpVolleyRequest request) {
        this.request = request;
    }

    @Override
    public final void onError(VolleyError error) {
        HttpVolleyRequest.deliverError(request, error);
    }

    private void fade() {

    }
}
