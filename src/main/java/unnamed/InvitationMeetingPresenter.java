package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;

import java.lang.ref.WeakReference;

public final class InvitationMeetingPresenter {
    public WeakReference<InvitationListActivity> activityRef;
    public InvitationMeetingListRequest meetingRequest;
    boolean loadingFlag;

    static {
        ELibrary.getLibrary().i1("OTUw");
    }

    private void fade() {
    }

    /**
     * A null activity leaves activityRef null, so users must check both the reference and what get
     * returns. The weak reference lets the activity be collected.
     */
    public InvitationMeetingPresenter(InvitationListActivity activity) {
        super();
        this.loadingFlag = false;
        if(activity != null) {
            this.activityRef = new WeakReference(activity);
        }
    }

    public final void loadMore() {
    }

    public final void refreshList() {
    }

    public final void setAutoRefresh(boolean refresh) {
    }
}
