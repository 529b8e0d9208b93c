package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ixratia.ucar.activity.pilot.SplashActivity;
import com.ixratia.ucar.pilot.R;

/**
 * One second of the splash picture's countdown: it shows the seconds left on the countdown view
 * and posts the next second on the splash activity's handler, so the skip control, which clears
 * that handler, also stops the count. At 0 the view is left as it is; the splash goes on by
 * itself.
 */
final class SplashCountdownRunnable implements Runnable {
	final SplashActivity activity;
	final int secondsLeft;

	SplashCountdownRunnable(SplashActivity activity, int secondsLeft) {
		this.activity = activity;
		this.secondsLeft = secondsLeft;
	}

	@Override
	public final void run() {
		TextView countdownView = SplashActivity.getCountdownView(activity);
		if (countdownView == null || activity.isFinishing() || secondsLeft <= 0) {
			return;
		}
		countdownView.setText(activity.getString(R.string.splash_skip, secondsLeft));
		countdownView.setVisibility(View.VISIBLE);
		if (activity.handler != null) {
			activity.handler.postDelayed(new SplashCountdownRunnable(activity, secondsLeft - 1), 1000L);
		}
	}
}
