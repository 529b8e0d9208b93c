package unnamed;

import java.io.File;

/**
 * Disk cache of loaded images, keyed by image url.
 */
public abstract class DiskCache {

	/**
	 * Marks the cached entry of imageUrl as just used.
	 */
	public abstract void touch(String imageUrl);

	/**
	 * The file that holds, or would hold, the image of imageUrl.
	 */
	public abstract File getCacheFile(String imageUrl);

	/**
	 * The cached file of imageUrl, or null when the image is not on disk.
	 */
	public final File get(String imageUrl) {
		File file = getCacheFile(imageUrl);
		if (file != null && file.exists()) {
			return file;
		}
		return null;
	}
}
