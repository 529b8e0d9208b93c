package unnamed;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.ixratia.minivolley.toolbox.NetworkImageView;

/**
 * ImageFetcher的监听器
 */
public final class NetworkImageViewListener implements ImageFetcher.FetchListener {
  static {
    ELibrary.getLibrary().i1("MjkwMA==");
  }

  final NetworkImageView imageView;
  final boolean ready;

  /**
   * Holds the view the fetched image is meant for. ready is set once here and never changes.
   */
  public NetworkImageViewListener(NetworkImageView imageView) {
    this.imageView = imageView;
    ready = true;
  }

  @Override
  public final void onError(VolleyError error) {
    // The view has no error image to show; it keeps what it shows.
  }

  @Override
  public final void onSuccess(ImageFetcher.FetchResult response, boolean isImmediate) {
    // A result that comes at once, inside the fetch, is set on the view from a later main-loop turn.
    if (isImmediate && ready) {
      imageView.post(new ImageDeliveryRunnable(this, response));
      return;
    }
    if (response.getBitmap() != null) {
      imageView.setImageBitmap(response.getBitmap());
    }
  }

}
