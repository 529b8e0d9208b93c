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
  public final void onErrorResponse(VolleyError error) {
  }

  @Override
  public final void onResponse(ImageFetcher.FetchResult response, boolean isImmediate) {
  }

}
