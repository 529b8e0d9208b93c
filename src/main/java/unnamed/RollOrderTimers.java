package unnamed;

import android.os.CountDownTimer;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;

public final class RollOrderTimers {
	static {
		ELibrary.getLibrary().i1("MzMwNQ==");
	}

	private void fade() {
	}
	
	/**
	 * Countdown of a caller-given duration that ticks once per second.
	 */
	public static final class DispatchCountdownTimer extends CountDownTimer {
		public DispatchFragement fragment;
		
		static {
			ELibrary.getLibrary().i1("MzMwNA==");
		}

		public DispatchCountdownTimer(DispatchFragement f, long duration) {
			super(duration, 1000);
			fragment = f;
			// Seeds the fragment's text with whole seconds before the first tick; 65500 ms gives
			// "65", since integer division drops the remainder.
			fragment.countDownSec=String.valueOf(duration/1000);
		}

		/**
		 * The dispatch card shows the seconds left while the order is still being dispatched.
		 */
		@Override
		public final void onTick(long millisUntilFinished) {
			fragment.countDownSec=String.valueOf(millisUntilFinished/1000);
			if (fragment.isAdded() && fragment.getWaitPresenter().rollOrder.allotResult == 2) {
				fragment.updateStatusByAllotResult();
			}
		}

		/**
		 * Time is up: the server says whether a driver was found.
		 */
		@Override
		public final void onFinish() {
			fragment.countDownSec="0";
			fragment.getWaitPresenter().countdownTimer=null;
			fragment.refreshRollOrderState();
		}

		private void fade() {
		}
	}

	public static final class ShortTimeoutTimer extends CountDownTimer {
		public DispatchFragement fragment;
		
		static {
			ELibrary.getLibrary().i1("MzMwMQ==");
		}

		public ShortTimeoutTimer(DispatchFragement f) {
			// Fixed 10-second run with 1-second ticks; building the timer also sets touchActive to
			// false.
			super(10000, 1000);
			fragment = f;
			fragment.touchZoomActive = false;
		}

		/**
		 * While it runs, further moves of the map keep the camera where the rider put it.
		 */
		@Override
		public final void onTick(long millisUntilFinished) {
			fragment.touchZoomActive = true;
		}

		/**
		 * Ten seconds after the rider moved the map, the camera follows the car again.
		 */
		@Override
		public final void onFinish() {
			fragment.touchMoved = false;
			fragment.touchZoomActive = false;
			fragment.zoomToCarAndStart();
		}

		private void fade() {
		}
	}

	public static final class LongTimeoutTimer extends CountDownTimer {
		public DispatchFragement fragment;
		
		static {
			ELibrary.getLibrary().i1("MzMwMw==");
		}

		public LongTimeoutTimer(DispatchFragement f, long minisecs) {
			super(3600000, minisecs); // 总时长一个小时, 间隔由调用方指定
			fragment = f;
			Logger.debug("RollOrderTimer countDownInterval"+minisecs+" 3600000");
		}

		/**
		 * Each tick asks for the order's state (RollOrderPresenter.startPolling).
		 */
		@Override
		public final void onTick(long millisUntilFinished) {
			fragment.getWaitPresenter().requestRollOrder(false);
		}

		/**
		 * After an hour the polling goes on with a new run.
		 */
		@Override
		public final void onFinish() {
			start();
		}

		private void fade() {
		}
	}

	public static final class IntervalTimer extends CountDownTimer {
		public String timeText="";
		/**
		 * Whole seconds left, as the numeric string the checkout page is given.
		 */
		public String remainSeconds="0";
		public DispatchFragement fragment;

		static {
			ELibrary.getLibrary().i1("MzMwMg==");
		}

		public IntervalTimer(DispatchFragement f, long minisecs) {
			// Total length comes from the caller, while ticks stay at one second.
			super(minisecs, 1000);
			fragment = f;
		}

		/**
		 * Keeps the seconds left, and the same as m:ss in timeText.
		 */
		@Override
		public final void onTick(long millisUntilFinished) {
			long seconds=millisUntilFinished/1000;
			remainSeconds=String.valueOf(seconds);
			timeText=String.format("%d:%02d", seconds/60, seconds%60);
		}

		/**
		 * Time to pay is over: the server says what became of the order.
		 */
		@Override
		public final void onFinish() {
			remainSeconds="0";
			timeText="0:00";
			fragment.refreshRollOrderState();
		}

		private void fade() {
		}
	}
}
