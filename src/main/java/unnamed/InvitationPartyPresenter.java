/*
 * Drives paging of the party invitation list in InvitationListActivity, using the activity's
 * swipeAdapter and listView. refreshList loads page 1 and loadMore the next page, each through a
 * new InvitationPartyListRequest stored in partyRequest and handed to a callback that gets this
 * presenter. The activity is weakly held, and every method returns quietly once it is gone.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;

import java.lang.ref.WeakReference;

public final class InvitationPartyPresenter {
    public WeakReference<InvitationListActivity> activityRef;
    public InvitationPartyListRequest partyRequest;
    /**
     * Both loads set it, and loadMore returns at once while it is true.
     */
    boolean loadingFlag;

    static {
        ELibrary.getLibrary().i1("OTU4");
    }

    public InvitationPartyPresenter(InvitationListActivity activity) {
        super();
        this.loadingFlag = false;
        if(activity != null) {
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
        int count = activity.swipeAdapter.getCount();
        // Uses the meeting list's PAGE_SIZE, so this list also pages in 15s. A count of 0 or a
        // short last page, such as 22 rows, stops here.
        if (count == 0 || count % InvitationMeetingPresenter.PAGE_SIZE != 0) {
            return;
        }
        loadingFlag = true;
        partyRequest = new InvitationPartyListRequest(activity);
        partyRequest.showLoading = false;
        // Example: 45 rows gives page 45 / 15 + 1 = 4.
        partyRequest.loadPage(count / InvitationMeetingPresenter.PAGE_SIZE + 1);
        partyRequest.sendRequest(new ActionCallbackLite(this, activity.swipeAdapter));
    }

    private void fade() {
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
        partyRequest = new InvitationPartyListRequest(activity);
        // The loading indicator shows only while nothing is listed yet.
        partyRequest.showLoading = activity.swipeAdapter.getCount() == 0;
        partyRequest.loadPage(1);
        partyRequest.sendRequest(new LoginActionCallback(this, true, activity.listView, activity.swipeAdapter));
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
            activity.listView.setRefreshing();
        } else {
            activity.listView.onRefreshComplete();
        }
    }
}
