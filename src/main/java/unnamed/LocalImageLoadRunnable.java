/*
 * Decodes an image from a URI that is not fetched over the network on an executor thread, shows it
 * in the ImageView through the main handler, and then touches the disk cache entry for that URI.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.InputStream;

final class LocalImageLoadRunnable implements Runnable {
	static {
		ELibrary.getLibrary().i1("MTI5NQ==");
	}
	final ImageLoader2 owner;
	final String imageUrl;
	final ImageView imageView;

	LocalImageLoadRunnable(ImageLoader2 imageLoader2, String imageUrl, ImageView imageView) {
		this.owner = imageLoader2;
		this.imageUrl = imageUrl;
		this.imageView = imageView;
	}

	@Override
	public final void run() {
		try {
			InputStream loadStream = new HttpImageDownloader(ImageLoader.getAppContext()).loadStream(this.imageUrl);
			if (loadStream != null) {
				Bitmap decodeStream;
				try {
					// Default options decode at full size; the finally closes the stream whether
					// or not decoding succeeds.
					decodeStream = BitmapFactory.decodeStream(loadStream, null, new BitmapFactory.Options());
				} finally {
					StreamUtil.closeQuietly(loadStream);
				}
				// Decoded on the executor's thread; the view is set on the main thread.
				ImageLoader.getMainHandler().post(new Runnable() {
					@Override
					public void run() {
						// decodeStream gives null when the data is not a decodable image, and the
						// view is then set to null.
						imageView.setImageBitmap(decodeStream);
					}
				});
				ImageLoader.getImageLoadingService().getDiskCache().touch(this.imageUrl);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void fade() {}
}
