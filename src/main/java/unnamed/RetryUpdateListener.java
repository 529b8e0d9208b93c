package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler that runs two UpdateHelper steps in order and always reports the click to
 * OnClickAspectj.
 */
class RetryUpdateListener implements View.OnClickListener {

	private static final JoinPoint.StaticPart ajc$tjp_0;

	final UpdateHelper helper;

	static {
		Factory factory = new Factory("UpdateHelper.java", RetryUpdateListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.base.cache.insideupdate.UpdateHelper$5", "android.view.View", "v", "",
				"void"), 526);
	}
	
	RetryUpdateListener(UpdateHelper helper) {
		this.helper = helper;
	}
	
	@Override
	public void onClick(View v) {
		// Built before the try so the finally block can hand it to OnClickAspectj even when a
		// helper step throws.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try {
			// The failed download is cleared before a new one starts. CancelUpdateListener also
			// clears it, but on its own.
			helper.cancelDownload();
			helper.startDownload();
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
	
}
