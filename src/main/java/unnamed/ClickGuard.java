package unnamed;

import android.os.SystemClock;

/**
 * Drops a tap that comes too soon after the one before it, so a quick double tap does not run a
 * click twice.
 */
public final class ClickGuard {

	/** Taps closer together than this, in milliseconds, count as one. */
	private static final long MIN_INTERVAL = 500L;

	private static long lastClickTime = 0L;

	/**
	 * True when this tap follows the last accepted one within MIN_INTERVAL; otherwise the tap is
	 * accepted and its time kept. A clock that started again (a time before the last tap) does not
	 * make a tap count as too soon.
	 */
	public static synchronized boolean isFastClick() {
		long now = SystemClock.elapsedRealtime();
		if (lastClickTime != 0L && now >= lastClickTime && now - lastClickTime < MIN_INTERVAL) {
			return true;
		}
		lastClickTime = now;
		return false;
	}
}
