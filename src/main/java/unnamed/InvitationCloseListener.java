package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;
import com.lorvalix.singledex.SingleDex;

/**
 * 关闭
 *
 * @see com.lorvalix.biz.mine.wallet.activity.InvitationListActivity
 */
public class InvitationCloseListener implements View.OnClickListener {

	/**
	 * Created once in the static block. Each click only adds the view argument through
	 * makeJoinPoint.
	 */
	private static final AspectJoinPoint.StaticPart ON_CLICK_PART;
	
	final InvitationListActivity activity;

	static {
		AspectFactory factory = new AspectFactory("InvitationListActivity.java", InvitationCloseListener.class);
		ON_CLICK_PART = factory.makeStaticPart("method-execution",
				factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.InvitationListActivity$1",
						"android.view.View", "v", "", "void"), 88);
	}
	
	public InvitationCloseListener(InvitationListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		AspectJoinPoint joinPoint = AspectFactory.makeJoinPoint(ON_CLICK_PART, this, this, arg0);
		// The finally block guarantees afterClick runs even if finish() throws. aspectOf() is
		// called first, as in the other click listeners.
		try {
			activity.finish();
		} finally {
			ClickAspect.aspectOf();
			ClickAspect.afterClick(joinPoint);
		}
	}
	
	@SuppressWarnings("unused")
	private void fade() {
		System.out.println(SingleDex.class);
	}
}
