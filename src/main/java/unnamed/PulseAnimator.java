package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * A float animator for the map's pulse rings and the sliding panels, on Android's ValueAnimator:
 * mInterpolator (linear when null) and repeatCount (-1 for ever) are read while it runs, so they
 * may be set before or after start.
 */
public final class PulseAnimator {

	public TimeInterpolator mInterpolator;
	public int repeatCount = 0;

	private final ValueAnimator animator;
	private final ArrayList<AnimationUpdateListener> listeners = new ArrayList<AnimationUpdateListener>();

	private PulseAnimator(float from, float to) {
		animator = ValueAnimator.ofFloat(from, to);
		animator.setInterpolator(new TimeInterpolator() {
			@Override
			public float getInterpolation(float input) {
				return mInterpolator != null ? mInterpolator.getInterpolation(input) : input;
			}
		});
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				for (AnimationUpdateListener listener : new ArrayList<AnimationUpdateListener>(listeners)) {
					listener.onAnimationUpdate(PulseAnimator.this);
				}
			}
		});
	}

	public static PulseAnimator createFloat(float from, float to) {
		return new PulseAnimator(from, to);
	}

	public static PulseAnimator ofFloat(float from, float to) {
		return new PulseAnimator(from, to);
	}

	public PulseAnimator setDuration(long duration) {
		animator.setDuration(duration);
		return this;
	}

	public void addUpdateListener(AnimationUpdateListener listener) {
		listeners.add(listener);
	}

	public void removeAllUpdateListeners() {
		listeners.clear();
	}

	public void start() {
		animator.setRepeatCount(repeatCount < 0 ? ValueAnimator.INFINITE : repeatCount);
		animator.start();
	}

	public void end() {
		animator.end();
	}

	/** The current value, between the two given to createFloat or ofFloat. */
	public float getAnimatedValue() {
		return (Float) animator.getAnimatedValue();
	}

	public interface AnimationUpdateListener {
		void onAnimationUpdate(PulseAnimator animation);
	}
}
