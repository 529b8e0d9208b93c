/*
 * Click handler for putting off the update. The AspectJ join point made from its static part
 * reaches OnClickAspectj in finally, even if dismissing or logging throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LaterUpdateListener implements View.OnClickListener {

	private static final JoinPoint.StaticPart ajc$tjp_0;

	final UpdateHelper helper;

	static {
		Factory factory = new Factory("UpdateHelper.java", LaterUpdateListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.base.cache.insideupdate.UpdateHelper$7", "android.view.View", "v", "",
				"void"), 544);
	}
	
	LaterUpdateListener(UpdateHelper helper) {
		this.helper = helper;
	}
	
	@Override
	public void onClick(View v) {
		// The static part names UpdateHelper$7's onClick, so the advice sees this click as that
		// method's execution.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try {
			// This handler only dismisses the dialog and logs "SJ_ht". Unlike CancelUpdateListener
			// it does not cancel the download.
			if (helper.dialog != null)
			helper.dialog.dismiss();
			ClientMonitor.logEvent(helper.context, "SJ_ht");
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
