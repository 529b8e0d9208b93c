package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

/**
 * Click handler that runs two UpdateHelper steps in order and always reports the click to
 * ClickTraceAspect.
 */
class RetryUpdateListener implements View.OnClickListener {

	private static final ExecutionJoinPoint.StaticInfo ajc$tjp_0;

	final UpdateHelper helper;

	static {
		JoinPointFactory factory = new JoinPointFactory("UpdateHelper.java", RetryUpdateListener.class);
		ajc$tjp_0 = factory.makeStaticInfo("method-execution",
				factory.makeMethodSignature("1", "onClick", "com.lorvalix.base.cache.insideupdate.UpdateHelper$5", "android.view.View", "v", "",
				"void"), 526);
	}
	
	RetryUpdateListener(UpdateHelper helper) {
		this.helper = helper;
	}
	
	@Override
	public void onClick(View v) {
		// Built before the try so the finally block can hand it to ClickTraceAspect even when a
		// helper step throws.
		ExecutionJoinPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, v);
		try {
			// access$3100 runs before access$3200. CancelUpdateListener also calls access$3100,
			// but on its own.
			UpdateHelper.access$3100(helper);
			UpdateHelper.access$3200(helper);
		} finally {
			ClickTraceAspect.instance();
			ClickTraceAspect.afterClick(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
	
}
