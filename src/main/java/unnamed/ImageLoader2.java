/*
 * Process-wide image loading service: install creates one instance and registers it with
 * ImageLoader. Network and unknown URLs go through ImageFetcher, backed by a 50 MiB disk request
 * queue and the in-memory BitmapCache, and ImageLoadListener places the result. Other URIs are
 * decoded by LocalImageLoadRunnable on the executor.
 */
package unnamed;

import android.widget.ImageView;

import com.lorvalix.sdk.image.ImageDownloader;
import com.lorvalix.singledex.SingleDex;

public final class ImageLoader2 implements ImageLoadingService {
	private BitmapCache bitmapCache;
	private RequestQueue diskCache;
	private static final Object lock = new Object();
	private static ImageLoadingService instance = null;

	/**
	 * install
	 */
	public static void install() {
		// The instance is checked, then checked again under lock, so it is created once;
		// registration runs on every call, even when the instance already exists.
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ImageLoader2();
				}
			}
		}
		ImageLoader.registry.setImageLoadingService(instance);
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

	private ImageLoader2() {
		// 52428800 bytes is 50 MiB of disk cache.
		this.diskCache = RequestQueueFactory.createQueue(ImageLoader.getAppContext(), 52428800);
		this.bitmapCache = new BitmapCache();
	}

	@Override
	public final void display(final String imageUrl, final ImageView imageView) {
		doLoad(imageUrl, imageView, null);
	}

	@Override
	public final void loadImage(final String imageUrl, final ImageCallback callback) {
		doLoad(imageUrl, null, callback);
	}

	private void doLoad(String imageUrl, ImageView imageView, ImageCallback imageCallback) {
		// UNKNOWN takes the network path, so a URI with an unrecognised scheme goes to the
		// fetcher.
		switch (ImageDownloader.Scheme.ofUri(imageUrl)) {
			case HTTP:
			case HTTPS:
			case UNKNOWN:
				break;
			default:
				// local sources are decoded directly without the network queue
				ImageLoader.getExecutor().submit(new LocalImageLoadRunnable(this, imageUrl, imageView));
				return;
		}
		// With no callback an EmptyImageCallback takes its place, so ImageCallbackRunnable and
		// ImageLoadListener can call it without checking.
		if (imageCallback == null)
			imageCallback = new EmptyImageCallback();
		if (imageCallback != null) {
			ImageLoader.getExecutor().post(new ImageCallbackRunnable(this, imageCallback, imageUrl, imageView));
		}
		// Each request gets a new ImageFetcher, but every fetcher shares this loader's disk queue
		// and bitmap cache.
		new ImageFetcher(this.diskCache, this.bitmapCache).fetch(imageUrl, new ImageLoadListener(this, imageCallback, imageUrl, imageView), 0, 0,
			ImageView.ScaleType.CENTER_INSIDE);
	}

	@Override
	public final DiskCache getDiskCache() {
		// Each call wraps the same queue in a new DiskImageCache.
		return new DiskImageCache(this.diskCache);
	}
}
