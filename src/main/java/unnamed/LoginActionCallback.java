/*
 * Handles the reply to a party-invitation list request. Both outcomes clear the presenter's
 * loadingFlag and end the list's refresh state. Success then either replaces or appends rows,
 * chosen by flag. For request code 1002 it also shows or hides the empty view.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.widget.PullToRefresh.PullToRefreshListView;
import com.lorvalix.biz.mine.wallet.activity.InvitationListActivity;

final class LoginActionCallback implements BaseRequest.RequestListener {
    final InvitationPartyPresenter owner;

    /**
     * True when this reply is a first page, whose rows replace the adapter's rows; false appends
     * them instead.
     */
    final boolean flag;
    final PullToRefreshListView listView;
    final InvitationListPartyAdapter adapter;

    static {
        ELibrary.getLibrary().i1("OTYy");
    }

    LoginActionCallback(InvitationPartyPresenter context, boolean flag, PullToRefreshListView listView, InvitationListPartyAdapter listener) {
        this.owner = context;
        this.flag = flag;
        this.listView = listView;
        this.adapter = listener;
    }

    /**
     * The first page takes the place of the rows shown (a next page is added to them); with no
     * invitation the empty view shows.
     */
    @Override
    public final void success() {
        owner.loadingFlag = false;
        // Called on both paths so that the pull header never stays in its refreshing state.
        listView.onRefreshComplete();
        if (flag) {
            adapter.setPartyItems(owner.partyRequest.list);
        } else {
            adapter.addAll(owner.partyRequest.list);
        }
        // get() may return null once the activity is gone, and the empty view is then left alone.
        InvitationListActivity activity = owner.activityRef.get();
        // The empty view is toggled only for request code 1002; for example, zero rows after a
        // replace shows it, and any row hides it.
        if (activity != null && activity.requestCode == 1002) {
            InvitationListActivity.setEmptyVisible(activity, adapter.getCount() == 0);
        }
    }

    @Override
    public final void failure() {
        owner.loadingFlag = false;
        listView.onRefreshComplete();
    }

    private void fade() {
    }
}
