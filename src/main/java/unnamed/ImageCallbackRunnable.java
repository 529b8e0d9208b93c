/*
 * Task that ImageLoader2.doLoad posts to the executor to send onLoadStart to the request's
 * callback; run reads only the callback, not the URL, view or loader it also holds.
 */
package unnamed;

import android.widget.ImageView;

import com.edog.ELibrary;

final class ImageCallbackRunnable implements Runnable {
	static {
		ELibrary.getLibrary().i1("MTI5NA==");
	}
	final ImageLoader2 owner;
	final ImageCallback callback;
	final String imageUrl;
	final ImageView imageView;

	ImageCallbackRunnable(ImageLoader2 imageLoader2, ImageCallback imageCallback, String imageUrl, ImageView imageView) {
		this.owner = imageLoader2;
		this.callback = imageCallback;
		this.imageUrl = imageUrl;
		this.imageView = imageView;
	}

	@Override
	public final void run() {
		this.callback.onLoadStart();
	}

	private void fade() {}
}
