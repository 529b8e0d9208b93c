package unnamed;

import com.edog.ELibrary;
import com.lorvalix.sdk.common.Callback;

final class CancelDeliveryTask implements Runnable {

    final Callback.CancelledException cancelledException;

    final HttpVolleyRequest request;

    static {
        ELibrary.getLibrary().i1("MTI4Nw==");
    }

    CancelDeliveryTask(HttpVolleyRequest request) {
        this.request = request;
        // No exception is attached. Tasks made by this constructor always hold null here.
        this.cancelledException = null;
    }

    /**
     * HttpCallback has no cancel hook: the callback hears the cancel as an error, so it hides its
     * loading and its owner learns that no answer will come.
     */
    @Override
    public final void run() {
        request.callback.onError(cancelledException != null ? cancelledException
                : new Callback.CancelledException("request cancelled"));
    }

    private void fade() {

    }
}
