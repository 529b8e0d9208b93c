/*
 * Click handler for the delete button of an invitation that is in use. When the adapter's context
 * is InvitationListActivity, it builds a one-button tip dialog through AlertDialogHelper, with an
 * InvitationListDialogListener for its button, and sends no request. Unlike the coupon tip
 * dialogs, the dialog object is not stored. OnClickAspectj's advice gets the join point in the
 * finally block, so it runs even if building the dialog throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InvitationMeetingDeleteClickListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart ajc$tjp_0;

	static {
		Factory factory = new Factory(
				"InvitationMeetingListAdatper.java",
				InvitationMeetingDeleteClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onClick",
						"com.lorvalix.biz.mine.wallet.adapter.InvitationMeetingListAdatper$1",
						"android.view.View",
						"v", "", "void"), 111);
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
		try {
			if ((this.adapter.mContext instanceof InvitationListActivity)) {
				InvitationListActivity invitationActivity = (InvitationListActivity) this.adapter.mContext;

				DialogInfo dialog = DialogInfo.singleButton(
						invitationActivity.getString(R.string.user_center_invitation_meeting_delete_tip),
						invitationActivity.getString(R.string.action_iknow));

				new AlertDialogHelper().createDialog(invitationActivity.context, dialog,
						new InvitationListDialogListener(invitationActivity));
			}
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

	InvitationMeetingDeleteClickListener(InvitationMeetingListAdapter adapter) {
		this.adapter = adapter;
	}

	/* 外部类实例 */
	final InvitationMeetingListAdapter adapter;
}
