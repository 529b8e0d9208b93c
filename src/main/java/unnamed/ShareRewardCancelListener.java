/*
 * Click listener for a ShareRewardDialog's cancel button. It forwards the tap to the dialog's
 * ShareRewardListener through onCancel if one is set, inside an AspectJ join point passed to
 * OnClickAspectj.
 */
package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareRewardCancelListener implements View.OnClickListener {
	
	final ShareRewardDialog dialog;
	private static final JoinPoint.StaticPart onClickJoinPoint;
	
	ShareRewardCancelListener(ShareRewardDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, v);
		try {
			// listener is a public field of the dialog and may be unset; in that case the tap only
			// reaches the advice.
			if(this.dialog.listener != null) {
			     this.dialog.listener.onCancel();
			}
		}
		finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(jp);
		}
	}
	
	private void fade() {
		System.out.println(SingleDex.class);
	}
	
	static {
		Factory factory = new Factory("ShareRewardDialog.java", ShareRewardCancelListener.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.dialog.ShareRewardDialog$1", "android.view.View", "v", "", "void"), 95);
	}
}
