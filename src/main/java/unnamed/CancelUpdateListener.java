package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

class CancelUpdateListener implements View.OnClickListener {

	private static final ExecutionJoinPoint.StaticInfo ajc$tjp_0;

	final UpdateHelper helper;

	static {
		JoinPointFactory factory = new JoinPointFactory("UpdateHelper.java", CancelUpdateListener.class);
		ajc$tjp_0 = factory.makeStaticInfo("method-execution",
				factory.makeMethodSignature("1", "onClick", "com.lorvalix.base.cache.insideupdate.UpdateHelper$6", "android.view.View", "v", "",
				"void"), 533);
	}
	
	CancelUpdateListener(UpdateHelper helper) {
		this.helper = helper;
	}
	
	@Override
	public void onClick(View v) {
		ExecutionJoinPoint joinPoint = JoinPointFactory.makeJoinPoint(ajc$tjp_0, this, this, v);
		try {
			// The dialog may be null. It is dismissed only when present, and the remaining steps
			// run either way.
			if (helper.dialog != null)
				helper.dialog.dismiss();
			UpdateHelper.access$3100(helper);
			// Logged only after access$3100 returns, so "SJ_qx" is skipped if that call throws.
			// The click is still traced in finally.
			ClientMonitor.logEvent(helper.context, "SJ_qx");
		} finally {
			ClickTraceAspect.instance();
			ClickTraceAspect.afterClick(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
