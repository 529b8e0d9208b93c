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

    @Override
    public final void run() {

    }

    private void fade() {

    }
}
