package unnamed;

import android.view.View;

import com.lorvalix.singledex.SingleDex;

/**
 * Passes the dialog's cancel tap to its public listener.
 */
class ShareRewardCancelListener implements View.OnClickListener {
	
	final ShareRewardDialog dialog;
	private static final JoinPoint.StaticPart onClickJoinPoint;
	
	ShareRewardCancelListener(ShareRewardDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		JoinPoint jp = JoinPointFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
		try {
			// Read at click time. When it is null the tap only reaches the advice in finally.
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
		JoinPointFactory factory = new JoinPointFactory("ShareRewardDialog.java", ShareRewardCancelListener.class);
		onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.trip.dialog.ShareRewardDialog$1", "android.view.View", "v", "", "void"), 95);
	}
}
