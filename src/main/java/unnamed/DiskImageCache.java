package unnamed;

import com.edog.ELibrary;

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
	public final void touch(String imageUrl) {}

	@Override
	public final File getCacheFile(String imageUrl) {
		return null;
	}

	private void fade() {}
}
