package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.pilot.SplashActivity;

/**
 * Image callback for the splash picture. It keeps the SplashActivity passed in.
 */
public final class SplashImageCallback
extends EmptyImageCallback {
	final SplashActivity activity;
	static {
		ELibrary.getLibrary().i1("MzI2MA==");
	}
	public SplashImageCallback(SplashActivity activitya) {
		super();
		activity = activitya;
	}

	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
	}

	@Override
	public final void onLoadStart(){
	}

	private void fade() {}

}
