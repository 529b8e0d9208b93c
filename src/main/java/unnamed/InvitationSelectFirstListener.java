/*
 * Click listener on InvitationListActivity that asks the activity to load the page for code 1001.
 * The call is wrapped so that OnClickAspectj's advice receives a join point for each click. The
 * static part that describes the click method is built once per class, and each click builds only
 * the dynamic join point.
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
public class InvitationSelectFirstListener implements View.OnClickListener {

	private static final JoinPoint.StaticPart ON_CLICK_PART;

	final InvitationListActivity activity;

	static {
		Factory factory = new Factory("InvitationListActivity.java", InvitationSelectFirstListener.class);
		// Created once in the static block. Each click only adds the view argument through
		// Factory.makeJP.
		ON_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.InvitationListActivity$2",
						"android.view.View", "v", "", "void"), 95);
	}
	
	public InvitationSelectFirstListener(InvitationListActivity activity) {
		super();
		this.activity =activity;
	}
	
	@Override
	public void onClick(View arg0) {
		// The listener is passed as both the this object and the target, with the clicked view as
		// the only argument.
		JoinPoint joinPoint = Factory.makeJP(ON_CLICK_PART, this, this, arg0);
		try {
			InvitationListActivity.loadPage(activity, 1001);
		} finally {
			// This is reached even when loadPage throws; the exception goes on after the advice
			// has run.
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}
	
	@SuppressWarnings("unused")
	private void fade() {
		System.out.println(SingleDex.class);
	}
}
