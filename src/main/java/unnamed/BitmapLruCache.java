/*
 * LRU map of bitmaps bounded by total bytes rather than by entry count.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.edog.ELibrary;

final class BitmapLruCache extends LruCache {
	static {
		ELibrary.getLibrary().i1("MTI5Mg==");
	}
	final BitmapCache owner;

	BitmapLruCache(BitmapCache bitmapCache) {
		// 10485760 bytes is 10 MiB, and sizeOf gives each entry's weight against it.
		super(10485760);
		this.owner = bitmapCache;
	}

	@Override
	protected final int sizeOf(Object obj, Object obj2) {
		// This is the pixel buffer size, e.g. 100x100 ARGB_8888 gives 400 * 100 = 40000 bytes.
		return ((Bitmap) obj2).getRowBytes() * ((Bitmap) obj2).getHeight();
	}

	private void fade() {}
}
