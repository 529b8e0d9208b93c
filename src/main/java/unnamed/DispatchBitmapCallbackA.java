/*
 * Image-load callback held by one DispatchPromotionCallback, which is fixed at construction; when
 * the class loads, it calls the ELibrary library's i1 with a fixed string before any instance
 * exists.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;

/**
 * Image-load callback bound to one DispatchPromotionCallback, fixed at construction.
 */
final class DispatchBitmapCallbackA extends EmptyImageCallback {
	final DispatchPromotionCallback owner;

	static {
		// Runs once per class load, before the constructor can run.
		ELibrary.getLibrary().i1("MzI5Nw==");
	}
	
	DispatchBitmapCallbackA(DispatchPromotionCallback holder) {
		this.owner=holder;
	}

	@Override
	public final void onLoadStart() {
	}

	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
	}

	private void fade() {
	}
}
