/*
 * Runnable that deliverError posts to the delivery executor; it hands the stored error to the
 * request's callback onError on the thread that runs it.
 */
package unnamed;

import com.edog.ELibrary;

final class ErrorDeliveryTask implements Runnable {

    final HttpVolleyRequest request;

    final Throwable error;

    static {
        ELibrary.getLibrary().i1("MTI4NQ==");
    }

    ErrorDeliveryTask(HttpVolleyRequest request, Throwable error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public final void run() {
        request.callback.onError(error);
    }

    private void fade() {

    }
}
