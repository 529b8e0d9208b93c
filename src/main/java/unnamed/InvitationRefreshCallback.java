/*
 * Receives the result of a meeting-list request started by refreshList. Both outcomes clear the
 * presenter's loadingFlag and end the pull-to-refresh header. On success the page in
 * presenter.meetingRequest.list replaces or extends the adapter's rows, the swiped row is closed
 * and the empty view is updated.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshSwapeListView;
import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;

final class InvitationRefreshCallback implements BaseRequest.RequestListener {
    final InvitationMeetingPresenter presenter;
    /**
     * True replaces the adapter's rows with the page; false appends the page to them.
     */
    final boolean refreshFlag;
    final InvitationMeetingListAdapter adapter;
    final PullToRefreshSwapeListView listView;

    static {
        ELibrary.getLibrary().i1("OTU0");
    }

    private void fade() {
    }

    InvitationRefreshCallback(InvitationMeetingPresenter presenter, boolean refreshFlag, PullToRefreshSwapeListView listView, InvitationMeetingListAdapter adapter) {
        super();
        this.presenter = presenter;
        this.refreshFlag = refreshFlag;
        this.listView = listView;
        this.adapter = adapter;
    }

    @Override
    public final void failure() {
        presenter.loadingFlag = false;
        presenter.setAutoRefresh(false);
    }

    /**
     * The first page takes the place of the rows shown (a next page is added to them); with no
     * invitation the empty view shows.
     */
    @Override
    public final void success() {
        presenter.loadingFlag = false;
        presenter.setAutoRefresh(false);
        if (refreshFlag) {
            adapter.setMeetingItems(presenter.meetingRequest.list);
        } else {
            adapter.addAll(presenter.meetingRequest.list);
        }
        listView.resetView();
        InvitationListActivity activity = presenter.activityRef.get();
        // The empty view is changed only when the activity's requestCode is 1001; other values
        // leave it as it is.
        if (activity != null && activity.requestCode == 1001) {
            InvitationListActivity.setEmptyVisible(activity, adapter.getCount() == 0);
        }
    }
}
