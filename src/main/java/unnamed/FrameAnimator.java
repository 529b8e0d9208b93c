/*
 * Splits a drawable into per-frame drawables and durations for an ImageView, with a Handler bound
 * to the main looper as its message callback. An AnimationDrawable gives one slot per frame, and
 * any other drawable gives a single frame. start, stop, scheduleNextFrame and handleMessage have
 * empty bodies, and handleMessage returns false.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.edog.ELibrary;

public final class FrameAnimator implements Handler.Callback {
	private final ImageView imageView;
	private final Drawable[] frames;
	private int frameCount;
	private final int[] durations;
	private final Handler mHandler;// 消息处理器
	private int mIndex;
	private boolean running;
	private int defaultFrameDuration = 40;// 默认帧时间

	static {
		ELibrary.getLibrary().i1("MzQ1OA==");
	}

	public FrameAnimator(ImageView imageView, Drawable drawable) {
		this.imageView = imageView;
		if ((drawable instanceof AnimationDrawable)) {
			AnimationDrawable anim = (AnimationDrawable) drawable;
			frameCount = anim.getNumberOfFrames();
			frames = new Drawable[frameCount];
			durations = new int[frameCount];
			for (int i = 0; i < frameCount; i++) {
				frames[i] = anim.getFrame(i);
				// Frames with a zero or negative duration get defaultFrameDuration, which the
				// field initializer has already set to 40 before the constructor body runs. For
				// example, durations 0 and 80 become 40 and 80.
				if (anim.getDuration(i) > 0) {
					durations[i] = anim.getDuration(i);
				} else {
					durations[i] = defaultFrameDuration;
				}

			}

		}else{
			frameCount = 1;
			frames = new Drawable[1];
			durations = new int[1];
			frames[0] = drawable;
			durations[0] 
					= defaultFrameDuration;
		}

		// Binding to the main looper makes messages run on the UI thread whichever thread built
		// the animator.
		mHandler = new Handler(imageView.getContext().getMainLooper(), this);
	}

	public final void start() {
	}

	private void scheduleNextFrame() {
	}

	@Override
	public final boolean handleMessage(Message message) {
		return false;
	}

	public final void stop() {
	}

	private void fade() {}
}
