package unnamed;

/**
 * Runnable to deliver the given container to the listener.
 */
final class ImageDeliveryRunnable implements Runnable {
  final NetworkImageViewListener listener;
  final ImageFetcher.FetchResult container;

  ImageDeliveryRunnable(NetworkImageViewListener listener, ImageFetcher.FetchResult container) {
    this.listener = listener;
    this.container = container;
  }

  @Override
  public final void run() {
    // Always passes false for isImmediate, so the listener sees this as a deferred delivery.
    listener.onSuccess(container, false);
  }
}
