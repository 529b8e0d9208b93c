package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;
import com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 打开自己邀请好友的页面
 *
 * @see com.lorvalix.biz.mine.wallet.activity.InvitationListActivity
 */
public class InvitationMyPartyOpenListener implements View.OnClickListener {

	private static final JoinPoint.StaticPart ON_CLICK_PART;
	
	final InvitationListActivity activity;

	static {
		Factory factory = new Factory("InvitationListActivity.java", InvitationMyPartyOpenListener.class);
		// Created once in the static block. Each click only adds the view argument through
		// makeJP.
		ON_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.InvitationListActivity$4",
						"android.view.View", "v", "", "void"), 109);
	}
	
	public InvitationMyPartyOpenListener(InvitationListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		JoinPoint joinPoint = Factory.makeJP(ON_CLICK_PART, this, this, arg0);
		try {
			// This is an explicit intent built with setClass, so no intent filter is involved.
			// Starting from the activity needs no new-task flag.
			Intent intent = new Intent();
			intent.setClass(activity, InvitationMyPartyListActivity.class);
			activity.startActivity(intent);
		} finally {
			// onClickAdvice runs even if startActivity throws, so the click is always reported once.
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}
	
	@SuppressWarnings("unused")
	private void fade() {
		System.out.println(SingleDex.class);
	}
}
