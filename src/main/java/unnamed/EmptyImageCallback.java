/*
 * ImageCallback whose methods do nothing; ImageLoader2.doLoad puts it in place when no callback is
 * given, so later calls on the callback need no null check.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;

/**
 * 空实现
 */
public class EmptyImageCallback implements ImageCallback {
	static {
		ELibrary.getLibrary().i1("MjI2");
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see unnamed.ImageCallback#onLoadStart()
	 */
	@Override
	public void onLoadStart() {

	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see unnamed.ImageCallback#onBitmapLoaded(android.graphics.Bitmap)
	 */
	@Override
	public void onBitmapLoaded(Bitmap bitmap) {

	}

	private void fade() {}
}
