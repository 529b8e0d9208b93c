/*
 * Handles pull-to-refresh on InvitationMyPartyListActivity's list. hf restarts paging from an
 * empty adapter when no load is running. A pull made while the activity's isLoading flag is set
 * starts no second request.
 */
package unnamed;

import android.widget.ListView;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshBase;
import com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity;

/**
 * @see com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity
 */
public final class InvitationPartyRefreshListener implements
        PullToRefreshBase.b<ListView> {

    final InvitationMyPartyListActivity activity;

    static {
        ELibrary.getLibrary().i1("ODYy");
    }

    public InvitationPartyRefreshListener(InvitationMyPartyListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void hf() {
        // From the first page again: the rows go, and the page that follows none is the first.
        if (!activity.isLoading) {
            InvitationMyPartyListActivity.getAdapter(activity).clear();
            InvitationMyPartyListActivity.startLoading(activity);
            InvitationMyPartyListActivity.requestNextPage(activity);
        } else {
            // A load is already running, so the refresh gesture is ended at once and that load is
            // left to finish.
            InvitationMyPartyListActivity.getListView(activity).onRefreshComplete();
        }
    }

    private void fade() {
    }
}
