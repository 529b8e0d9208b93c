/*
 * Image-load callback bound to a coupon adapter and a layout. Its load-start and bitmap-loaded
 * handlers are both empty, so a loaded bitmap is ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.edog.ELibrary;

final class CouponImageLoadCallback extends EmptyImageCallback {
	static {
		ELibrary.getLibrary().i1("OTA2");
	}

	CouponImageLoadCallback(CouponsQueryAdapter adapter, LinearLayout layout) {
		this.adapter = adapter;
		this.layout = layout;
	}

	private void fade() {
	}

	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
	}

	@Override
	public final void onLoadStart() {
	}

	final CouponsQueryAdapter adapter;
	final LinearLayout layout;
}
