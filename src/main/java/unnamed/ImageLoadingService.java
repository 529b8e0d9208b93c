package unnamed;

import android.widget.ImageView;

/**
 * The image loader behind ImageLoader: ImageLoader2 registers itself through
 * ImageLoader.registry.setImageLoadingService.
 */
public interface ImageLoadingService {

	/**
	 * Shows the image at imageUrl in imageView.
	 */
	void display(String imageUrl, ImageView imageView);

	/**
	 * Loads the image at imageUrl and hands the bitmap to callback; a null callback loads it only.
	 */
	void loadImage(String imageUrl, ImageCallback callback);

	/**
	 * The disk cache that holds the loaded images.
	 */
	DiskCache getDiskCache();
}
