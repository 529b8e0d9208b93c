package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;

/**
 * Ties one fetch to its callback and target; imageView is null for loadImage requests.
 */
final class ImageLoadListener implements ImageFetcher.FetchListener {
	static {
		ELibrary.getLibrary().i1("MTI5Mw==");
	}
	final ImageLoader2 owner;
	final ImageCallback callback;
	final String imageUrl;
	final ImageView imageView;
	final int width;
	final int height;

	ImageLoadListener(ImageLoader2 imageLoader2, ImageCallback imageCallback, String imageUrl, ImageView imageView) {
		this.owner = imageLoader2;
		this.callback = imageCallback;
		this.imageUrl = imageUrl;
		this.imageView = imageView;
		// Fixed at 0 × 0, matching the 0, 0 passed to fetch.
		this.width = 0;
		this.height = 0;
	}

	@Override
	public final void onSuccess(final ImageFetcher.FetchResult fetchResult, boolean immediate) {
		if (immediate) {
			// A memory-cache hit comes inside fetch, before the ImageCallbackRunnable that doLoad
			// posted has run: hand it on after that one, on the main thread.
			ImageLoader.getMainHandler().post(new Runnable() {
				@Override
				public void run() {
					onSuccess(fetchResult, false);
				}
			});
			return;
		}
		Bitmap bitmap = fetchResult.getBitmap();
		if (this.imageView != null) {
			this.imageView.setImageBitmap(bitmap);
		}
		this.callback.onBitmapLoaded(bitmap);
	}

	@Override
	public final void onError(VolleyError volleyError) {
		// The view keeps what it shows; the callback learns that the load ended, with no bitmap.
		this.callback.onBitmapLoaded(null);
	}

	private void fade() {}
}
