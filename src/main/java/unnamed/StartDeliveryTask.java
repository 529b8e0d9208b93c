package unnamed;

/**
 * Tells the request's callback, on the delivery thread, that the request is about to be sent.
 */
final class StartDeliveryTask implements Runnable {

    final HttpVolleyRequest request;

    StartDeliveryTask(HttpVolleyRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        // callback is set here, because deliverStart posts this task only when it is not null.
        request.callback.onStart();
    }
}
