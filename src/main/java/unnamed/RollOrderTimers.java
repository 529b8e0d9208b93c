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
			fragment.countDownSecText=String.valueOf(duration/1000);
		}

		@Override
		public final void onTick(long millisUntilFinished) {
		}

		@Override
		public final void onFinish() {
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
			fragment.touchActive = false;
		}

		@Override
		public final void onTick(long millisUntilFinished) {
		}

		@Override
		public final void onFinish() {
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

		@Override
		public final void onTick(long millisUntilFinished) {}

		@Override
		public final void onFinish() {
		}

		private void fade() {
		}
	}

	public static final class IntervalTimer extends CountDownTimer {
		public String timeText="";
		public DispatchFragement fragment;

		static {
			ELibrary.getLibrary().i1("MzMwMg==");
		}

		public IntervalTimer(DispatchFragement f, long minisecs) {
			// Total length comes from the caller, while ticks stay at one second.
			super(minisecs, 1000);
			fragment = f;
		}

		@Override
		public final void onTick(long millisUntilFinished) {
		}

		@Override
		public final void onFinish() {
		}

		private void fade() {
		}
	}
}
