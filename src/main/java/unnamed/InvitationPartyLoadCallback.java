/*
 * Request callback for loading the invitation party list. On either outcome it stops the loading
 * state. On success it passes the requester's list to the adapter, with false as setParties'
 * second argument. The empty view is then chosen from the adapter's row count.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity;

public final class InvitationPartyLoadCallback implements BaseRequest.RequestListener {
    final InvitationMyPartyListActivity activity;

    static {
        ELibrary.getLibrary().i1("ODY1");
    }

    public InvitationPartyLoadCallback(InvitationMyPartyListActivity activity) {
        this.activity = activity;
    }

    /**
     * The page's parties join the list (the first one replaces it); with none at all the empty
     * view shows.
     */
    @Override
    public final void success() {
        InvitationMyPartyListActivity.stopLoading(activity);
        InvitationMyPartyListActivity.getAdapter(activity).setParties(InvitationMyPartyListActivity.getRequester(activity).list, false);
        showEmptyIfNone();
    }

    @Override
    public final void failure() {
        // The rows already shown stay. A failed load after 12 rows still hides the empty view;
        // with 0 rows it shows it.
        InvitationMyPartyListActivity.stopLoading(activity);
        showEmptyIfNone();
    }

    private void showEmptyIfNone() {
        if (InvitationMyPartyListActivity.getAdapter(activity).getCount() == 0) {
            InvitationMyPartyListActivity.showEmpty(activity);
        } else {
            InvitationMyPartyListActivity.hideEmpty(activity);
        }
    }

    private void fade() {
    }
}
