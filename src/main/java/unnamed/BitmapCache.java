/*
 * Memory tier for ImageFetcher: bitmaps keyed by string live in a BitmapLruCache, which evicts the
 * least recently used ones once their byte total passes its limit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.edog.ELibrary;

public final class BitmapCache implements ImageFetcher.BitmapMemoryCache {
	static {
		ELibrary.getLibrary().i1("MTI5MQ==");
	}
	private LruCache<String, Bitmap> memoryCache = new BitmapLruCache(this);

	@Override
	public final Bitmap getBitmap(String key) {
		return this.memoryCache.get(key);
	}

	@Override
	public final void putBitmap(String key, Bitmap value) {
		this.memoryCache.put(key, value);
	}

	private void fade() {}
}
