/*
 * Click listener on InvitationListActivity that asks the activity to load the page for code 1002.
 * The call is wrapped so that OnClickAspectj's advice gets a join point for each click. The method
 * signature and static part are made once when the class loads, and each click adds only the view.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @see com.lorvalix.biz.mine.wallet.activity.InvitationListActivity
 */
public class InvitationSelectSecondListener implements View.OnClickListener {

	private static final JoinPoint.StaticPart ON_CLICK_PART;

	final InvitationListActivity activity;

	static {
		Factory factory = new Factory("InvitationListActivity.java", InvitationSelectSecondListener.class);
		// Created once in the static block. Each click only adds the view argument through
		// Factory.makeJP.
		ON_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.InvitationListActivity$3",
						"android.view.View", "v", "", "void"), 102);
	}
	
	public InvitationSelectSecondListener(InvitationListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// The same listener object is used as the this object and the target, and the clicked view
		// is the single argument.
		JoinPoint joinPoint = Factory.makeJP(ON_CLICK_PART, this, this, arg0);
		try {
			InvitationListActivity.loadPage(activity, 1002);
		} finally {
			// This runs in finally, so the advice still sees the click if loadPage throws; the
			// exception then continues.
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}
	
	@SuppressWarnings("unused")
	private void fade() {
		System.out.println(SingleDex.class);
	}
}
