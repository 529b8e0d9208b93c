/*
 * Finishes the deletion of one meeting invitation row. Both outcomes close the swiped row; only
 * success removes meetingInfo from the adapter and updates the activity's empty view from the rows
 * left.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;
import com.lorvalix.biz.mine.wallet.mode.InvitationListMeetingItemInfo;

public final class InvitationMeetingDeleteCallback implements BaseRequest.RequestListener {
    final InvitationMeetingPresenter presenter;
    final InvitationMeetingListAdapter adapter;
    final InvitationListMeetingItemInfo meetingInfo;
    final PullToRefreshSwapeListView listView;

    static {
        ELibrary.getLibrary().i1("OTU3");
    }

    private void fade() {
    }

    public InvitationMeetingDeleteCallback(InvitationMeetingPresenter presenter, InvitationMeetingListAdapter adapter, InvitationListMeetingItemInfo meetingInfo, PullToRefreshSwapeListView listView) {
        super();
        this.presenter = presenter;
        this.adapter = adapter;
        this.meetingInfo = meetingInfo;
        this.listView = listView;
    }

    @Override
    public final void failure() {
        // On failure the row stays in the list and is only closed.
        listView.resetView();
    }

    /**
     * The row goes from the list; the empty view shows for the last one.
     */
    @Override
    public final void success() {
        listView.resetView();
        adapter.remove(meetingInfo);
        // The activity is held weakly, so a null reference or a collected activity skips only the
        // empty-view update; the row has already been removed.
        InvitationListActivity activity = presenter.activityRef == null ? null : presenter.activityRef.get();
        if (activity != null) {
            // Example: deleting the only row leaves getCount() at 0, so the empty view is shown.
            InvitationListActivity.setEmptyVisible(activity, adapter.getCount() == 0);
        }
    }
}
