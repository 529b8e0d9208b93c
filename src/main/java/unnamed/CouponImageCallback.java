/*
 * Image-load callback holding a TripPayCouponsAdapter and a row container. Its load-start and
 * bitmap-loaded hooks are empty, so a finished load changes no view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.edog.ELibrary;

final class CouponImageCallback extends EmptyImageCallback {
	final TripPayCouponsAdapter adapter;
	final LinearLayout container;
	
	CouponImageCallback(TripPayCouponsAdapter adapter, LinearLayout container) {
		super();
		this.adapter = adapter;
		this.container = container;
	}
	
	private void fade() {
	}
	
	@Override
	public final void onLoadStart() {
	}
	
	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
	}
	
	static {
		ELibrary.getLibrary().i1("Nzc0");
	}
}
