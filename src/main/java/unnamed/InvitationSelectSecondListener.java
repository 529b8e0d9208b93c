package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;
import com.lorvalix.singledex.SingleDex;

/**
 * @see com.lorvalix.biz.mine.wallet.activity.InvitationListActivity
 */
public class InvitationSelectSecondListener implements View.OnClickListener {

	private static final AspectJoinPoint.StaticPart ON_CLICK_PART;

	final InvitationListActivity activity;

	static {
		AspectFactory factory = new AspectFactory("InvitationListActivity.java", InvitationSelectSecondListener.class);
		// Created once in the static block. Each click only adds the view argument through
		// makeJoinPoint.
		ON_CLICK_PART = factory.makeStaticPart("method-execution",
				factory.makeMethodSignature("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.InvitationListActivity$3",
						"android.view.View", "v", "", "void"), 102);
	}
	
	public InvitationSelectSecondListener(InvitationListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		AspectJoinPoint joinPoint = AspectFactory.makeJoinPoint(ON_CLICK_PART, this, this, arg0);
		try {
			// Passes 1002. The sibling listener passes 1001 to the same static loadPage, and only
			// this constant differs between them.
			InvitationListActivity.loadPage(activity, 1002);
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
