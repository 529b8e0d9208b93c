package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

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

	/**
	 * The cached splash ad has loaded: it replaces the default picture and opens its link when
	 * tapped, and the countdown view counts down the 4 seconds until the splash goes on, skipping
	 * them when tapped. A picture that failed to load, or a splash already left, changes nothing.
	 */
	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
		ImageView splashImage = SplashActivity.getSplashImage(activity);
		if (bitmap == null || splashImage == null || activity.isFinishing()) {
			return;
		}
		splashImage.setImageBitmap(bitmap);
		splashImage.setOnClickListener(new SplashAdOpenListener(this));
		TextView countdownView = SplashActivity.getCountdownView(activity);
		if (countdownView != null) {
			countdownView.setOnClickListener(new SplashSkipListener(this));
			new SplashCountdownRunnable(activity, 4).run();
		}
	}

	@Override
	public final void onLoadStart(){
	}

	private void fade() {}

}
