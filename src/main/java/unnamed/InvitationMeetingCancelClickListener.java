/*
 * Click handler behind the delete button of a meeting invitation row; InvitationMeetingListAdapter
 * creates it with that row's item. It acts only when the adapter's context is
 * InvitationListActivity. It then takes the presenter, swipe list and list adapter from the
 * activity and sends an InvitationDeleteRequest, whose callback receives these together with the
 * item. The join point built in the static block reaches OnClickAspectj's advice in the finally
 * block, whether or not a request was sent.
 */
package unnamed;

import android.view.View;

import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;
import com.lorvalix.biz.mine.wallet.mode.InvitationListMeetingItemInfo;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Delete click on one meeting row that may be deleted. It sends a delete request for that row's
 * invitationId.
 */
class InvitationMeetingCancelClickListener implements View.OnClickListener {
	private static final JoinPoint.StaticPart ajc$tjp_0;

	static {
		Factory factory = new Factory(
				"InvitationMeetingListAdatper.java",
				InvitationMeetingCancelClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onClick",
						"com.lorvalix.biz.mine.wallet.adapter.InvitationMeetingListAdatper$2",
						"android.view.View",
						"v", "", "void"), 124);
	}

	@Override
	public void onClick(View view) {
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
		try {
			if ((this.adapter.mContext instanceof InvitationListActivity)) {
				InvitationListActivity invitationActivity = (InvitationListActivity) this.adapter.mContext;
				InvitationListMeetingItemInfo meetingItem = this.meetingItem;
				// Sends only on the meeting page (1001) and only when its presenter exists;
				// otherwise the click sends nothing.
				if (invitationActivity.requestCode == 1001 && invitationActivity.presenter != null) {
					InvitationMeetingPresenter requestHelper = invitationActivity.presenter;
					// The list view, the adapter and the request's activity all come from the
					// activity that the presenter's activityRef returns.
					InvitationListActivity activity = requestHelper.activityRef.get();
					PullToRefreshSwapeListView listView = activity.swipeListView;
					InvitationMeetingListAdapter meetingAdapter = activity.listAdapter;
					InvitationDeleteRequest request = new InvitationDeleteRequest(requestHelper.activityRef.get());
					String invitationId = meetingItem.invitationId;
					// The map is cleared before the put, so the request carries only the
					// invitationId added by this call.
					request.params.clear();
					request.params.put("invitationId", invitationId);
					// The callback receives the presenter, adapter, item and list view that belong
					// to this row.
					request.sendRequest(new InvitationMeetingDeleteCallback(requestHelper, meetingAdapter, meetingItem, listView));
				}
			}
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

	InvitationMeetingCancelClickListener(InvitationMeetingListAdapter adapter,
			InvitationListMeetingItemInfo meetingItem) {
		this.adapter = adapter;
		this.meetingItem = meetingItem;
	}

	/* 外部类实例 */
	final InvitationMeetingListAdapter adapter;
	final InvitationListMeetingItemInfo meetingItem;
}
