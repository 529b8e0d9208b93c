/*
 * One frame of a map marker's move: it turns the time since startTime into an interpolated
 * fraction, places the marker at a pixel point mixed from start and end, and posts itself again on
 * the animator's handler.
 */
package unnamed;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.animation.Interpolator;

import com.edog.ELibrary;

public final class MarkerMoveRunnable implements Runnable {
	static {
		ELibrary.getLibrary().i1("MzM2MA==");
	}

	private void fade() {}

	final MarkerAnimator animator;

	final long startTime;

	final Interpolator interpolator;

	final long duration;

	final Point start;

	final Point end;

	public MarkerMoveRunnable(MarkerAnimator markerAnimator, long startTime, Interpolator interpolator, long duration, Point start, Point end) {
		this.animator = markerAnimator;
		this.startTime = startTime;
		this.interpolator = interpolator;
		this.duration = duration;
		this.start = start;
		this.end = end;
	}

	@Override
	public final void run() {

		// Uptime clock, so startTime must also come from SystemClock.uptimeMillis.
		long elapsed = SystemClock.uptimeMillis() - startTime;
		// For example, 250 ms into a 500 ms move, the interpolator is asked for 0.5.
		float l = this.interpolator.getInterpolation((float) elapsed / this.duration);
		double lng = this.start.x * l + (1.0f - l) * this.end.x;
		double lat = this.start.y * l + (1.0f - l) * this.end.y;

		// Returns without placing or reposting once the fraction passes 1; clearing the handler's
		// callbacks, as MarkerAnimator.startAnimation does, also stops the loop.
		if (l > 1.0f) {
			return;
		}

		this.animator.marker.setPositionByPixels((int) lng, (int) lat);
		// Next frame in 15 ms.
		this.animator.handler.postDelayed(this, 15);
	}
}
