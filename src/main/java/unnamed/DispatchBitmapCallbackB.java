/*
 * Image-load callback bound to one DispatchPromotionCallback; when the class loads, it calls the
 * ELibrary library's i1 with its own fixed string.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;

final class DispatchBitmapCallbackB extends EmptyImageCallback {
	final DispatchPromotionCallback owner;

	static {
		ELibrary.getLibrary().i1("MzI5OQ==");
	}
	
	DispatchBitmapCallbackB(DispatchPromotionCallback callback) {
		this.owner=callback;
	}

	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
	}

	private void fade() {
	}
	
}
