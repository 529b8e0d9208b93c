/*
 * Click handler whose action depends on option: it starts the update download, or for any other
 * option closes the dialog and reports the decline. OnClickAspectj gets each click in finally,
 * whichever branch runs and however it ends.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmUpdateListener implements View.OnClickListener {

	private static final JoinPoint.StaticPart ajc$tjp_0;

	final UpdateHelper helper;
	/**
	 * Option 1 makes the click start the download. Any other value closes the dialog and tells
	 * dialogListener the update was declined instead.
	 */
	final int option;

	static {
		Factory factory = new Factory("UpdateHelper.java", ConfirmUpdateListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.base.cache.insideupdate.UpdateHelper$8", "android.view.View", "v", "",
				"void"), 572);
	}
	
	ConfirmUpdateListener(UpdateHelper helper, int option) {
		this.helper = helper;
		this.option = option;
	}
	
	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
		try {
			if (option == 1) {
				helper.startDownload();
			} else {
				// dialog and dialogListener are each checked for null, so the decline still works
				// with either one missing.
				if (helper.dialog != null){
					helper.dialog.dismiss();				
				}
				if (helper.dialogListener != null) {
					helper.dialogListener.onCancelUpdate();
				}
			}
		} finally {
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
