/*
 * Drives paging of the meeting invitation list in InvitationListActivity. refreshList reloads page
 * 1 and loadMore fetches the next page, each through a new InvitationMeetingListRequest kept in
 * meetingRequest for the callbacks to read. loadingFlag blocks loadMore while a request is out,
 * and the callbacks clear it. The activity is held by a WeakReference, and every method returns
 * quietly once it is gone.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;

import java.lang.ref.WeakReference;

public final class InvitationMeetingPresenter {
    /** Invitations asked for a page. */
    public static final int PAGE_SIZE = 15;

    public WeakReference<InvitationListActivity> activityRef;
    public InvitationMeetingListRequest meetingRequest;
    /**
     * True from the moment a load is sent until InvitationLoadCallback or
     * InvitationRefreshCallback clears it. loadMore does nothing while it is set.
     */
    boolean loadingFlag;

    static {
        ELibrary.getLibrary().i1("OTUw");
    }

    private void fade() {
    }

    public InvitationMeetingPresenter(InvitationListActivity activity) {
        super();
        this.loadingFlag = false;
        if(activity != null) {
            // A null activity leaves activityRef null, and every method checks for that.
            this.activityRef = new WeakReference(activity);
        }
    }

    /**
     * The next page, when the last one was full and no load is under way.
     */
    public final void loadMore() {
        InvitationListActivity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || loadingFlag) {
            return;
        }
        int count = activity.listAdapter.getCount();
        // A row count that is not a whole multiple of PAGE_SIZE means the last page came back
        // short, so nothing more is fetched. An empty list is left to refresh.
        if (count == 0 || count % PAGE_SIZE != 0) {
            return;
        }
        loadingFlag = true;
        meetingRequest = new InvitationMeetingListRequest(activity);
        // Load-more runs without the loading indicator.
        meetingRequest.showLoading = false;
        // Example: 30 rows shown gives 30 % 15 == 0, so page 30 / 15 + 1 = 3 is asked for.
        meetingRequest.loadPage(count / PAGE_SIZE + 1);
        meetingRequest.sendRequest(new InvitationLoadCallback(this, activity.listAdapter));
    }

    /**
     * The first page again, in place of the rows shown.
     */
    public final void refreshList() {
        InvitationListActivity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        loadingFlag = true;
        meetingRequest = new InvitationMeetingListRequest(activity);
        // The indicator shows only while the list is empty, so a pull-to-refresh over existing
        // rows stays quiet.
        meetingRequest.showLoading = activity.listAdapter.getCount() == 0;
        meetingRequest.loadPage(1);
        meetingRequest.sendRequest(new InvitationRefreshCallback(this, true, activity.swipeListView, activity.listAdapter));
    }

    /**
     * Shows the list's refreshing header, or ends it.
     */
    public final void setAutoRefresh(boolean refresh) {
        InvitationListActivity activity = activityRef == null ? null : activityRef.get();
        if (activity == null) {
            return;
        }
        if (refresh) {
            activity.swipeListView.setRefreshing();
        } else {
            activity.swipeListView.onRefreshComplete();
        }
    }
}
