/*
 * Click handler for the update dialog's cancel action. It dismisses the dialog if one is set,
 * cancels the download through UpdateHelper and logs "SJ_qx". The AspectJ join point built from
 * its static part always reaches OnClickAspectj afterwards.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelUpdateListener implements View.OnClickListener {

	private static final JoinPoint.StaticPart ajc$tjp_0;

	final UpdateHelper helper;

	static {
		Factory factory = new Factory("UpdateHelper.java", CancelUpdateListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.base.cache.insideupdate.UpdateHelper$6", "android.view.View", "v", "",
				"void"), 533);
	}
	
	CancelUpdateListener(UpdateHelper helper) {
		this.helper = helper;
	}
	
	@Override
	public void onClick(View v) {
		// Built before the try so the finally block has it even when a step throws.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try {
			if (helper.dialog != null)
				helper.dialog.dismiss();
			helper.cancelDownload();
			// Logged only after cancelDownload returns, so "SJ_qx" is skipped if that call throws.
			// The click is still traced in finally.
			ClientMonitor.logEvent(helper.context, "SJ_qx");
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
