package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Fetches one image: from the memory cache when it holds it, otherwise through the request queue
 * (its disk cache, then the network) as an ImageRequest, whose bitmap then goes into the memory
 * cache.
 */
public final class ImageFetcher {

	/**
	 * The memory cache of decoded bitmaps (BitmapCache).
	 */
	public interface BitmapMemoryCache {
		Bitmap getBitmap(String key);

		void putBitmap(String key, Bitmap bitmap);
	}

	/**
	 * Told of the fetched image, or through onError of the error.
	 */
	public interface FetchListener extends Response.ErrorListener {
		/**
		 * isImmediate is true when the bitmap came from the memory cache, within fetch itself;
		 * false when it is delivered later on the main thread.
		 */
		void onSuccess(FetchResult result, boolean isImmediate);
	}

	/**
	 * A fetched image.
	 */
	public static final class FetchResult {
		private final Bitmap bitmap;

		FetchResult(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public Bitmap getBitmap() {
			return this.bitmap;
		}
	}

	private final RequestQueue requestQueue;
	private final BitmapMemoryCache cache;

	public ImageFetcher(RequestQueue requestQueue, BitmapMemoryCache cache) {
		this.requestQueue = requestQueue;
		this.cache = cache;
	}

	/**
	 * Fetches the image at requestUrl, decoded to at most maxWidth × maxHeight (0, 0 for its own
	 * size).
	 */
	public void fetch(String requestUrl, final FetchListener listener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
		// Sizes and scale type are part of the key: one url decoded to two sizes is two bitmaps.
		final String cacheKey = "#W" + maxWidth + "#H" + maxHeight + "#S" + scaleType.ordinal() + requestUrl;
		Bitmap cachedBitmap = this.cache.getBitmap(cacheKey);
		if (cachedBitmap != null) {
			listener.onSuccess(new FetchResult(cachedBitmap), true);
			return;
		}
		Response.Listener<Bitmap> responseListener = new Response.Listener<Bitmap>() {
			@Override
			public void onSuccess(Bitmap bitmap) {
				cache.putBitmap(cacheKey, bitmap);
				listener.onSuccess(new FetchResult(bitmap), false);
			}
		};
		this.requestQueue.add(new ImageRequest(requestUrl, responseListener, maxWidth, maxHeight, scaleType, Bitmap.Config.ARGB_8888, listener));
	}
}
