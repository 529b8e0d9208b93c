package unnamed;

/**
 * Posted when the request is finished. HttpCallback has no finish hook, so the result and the
 * error have already gone out through ResponseDeliveryTask or ErrorDeliveryTask and nothing is
 * left to deliver here.
 */
final class FinishDeliveryTask implements Runnable {

    final HttpVolleyRequest request;

    FinishDeliveryTask(HttpVolleyRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
    }
}
