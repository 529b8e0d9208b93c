package unnamed;

import com.edog.ELibrary;
import com.lorvalix.sdk.image.ImageDownloader;

import java.io.File;

/**
 * Disk cache view over the request queue; ImageLoader2 builds a new one per getDiskCache call.
 */
public final class DiskImageCache extends DiskCache {
	static {
		ELibrary.getLibrary().i1("MTI5Ng==");
	}
	private RequestQueue diskCache;

	public DiskImageCache(RequestQueue requestQueue) {
		this.diskCache = requestQueue;
	}

	@Override
	public final void touch(String imageUrl) {
		// Reading an entry marks it as the most recently used one.
		this.diskCache.cache.get(imageUrl);
	}

	@Override
	public final File getCacheFile(String imageUrl) {
		if (ImageDownloader.Scheme.ofUri(imageUrl) == ImageDownloader.Scheme.FILE) {
			// A local file is its own copy on disk (CustomIconActivity uploads it as such).
			return new File(ImageDownloader.Scheme.FILE.crop(imageUrl));
		}
		return ((DiskBasedCache) this.diskCache.cache).getFileForKey(imageUrl);
	}

	private void fade() {}
}
