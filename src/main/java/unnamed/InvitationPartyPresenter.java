package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;

import java.lang.ref.WeakReference;

public final class InvitationPartyPresenter {
    public WeakReference<InvitationListActivity> activityRef;
    public InvitationPartyListRequest partyRequest;
    boolean loadingFlag;

    static {
        ELibrary.getLibrary().i1("OTU4");
    }

    /**
     * A null activity leaves activityRef null, so users must check both the reference and what get
     * returns. The weak reference lets the activity be collected.
     */
    public InvitationPartyPresenter(InvitationListActivity activity) {
        super();
        this.loadingFlag = false;
        if(activity != null) {
            this.activityRef = new WeakReference(activity);
        }
    }

    public final void loadMore() {
    }

    private void fade() {
    }

    public final void refreshList() {
    }

    public final void setAutoRefresh(boolean refresh) {
    }
}
