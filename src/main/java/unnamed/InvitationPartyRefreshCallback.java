/*
 * Request callback like InvitationPartyLoadCallback, except that setParties receives the reload
 * flag given at construction rather than false. Loading stops on both outcomes, and the empty view
 * then follows the adapter's row count.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity;

public final class InvitationPartyRefreshCallback implements BaseRequest.RequestListener {
    final InvitationMyPartyListActivity activity;
    /**
     * This flag is passed unchanged to setParties on each success.
     */
    final boolean reload;

    static {
        ELibrary.getLibrary().i1("ODY0");
    }

    public InvitationPartyRefreshCallback(InvitationMyPartyListActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    /**
     * The page's parties join the list (the first one replaces it); with none at all the empty
     * view shows.
     */
    @Override
    public final void success() {
        InvitationMyPartyListActivity.stopLoading(activity);
        InvitationMyPartyListActivity.getAdapter(activity).setParties(InvitationMyPartyListActivity.getRequester(activity).list, reload);
        showEmptyIfNone();
    }

    @Override
    public final void failure() {
        InvitationMyPartyListActivity.stopLoading(activity);
        showEmptyIfNone();
    }

    /**
     * A count of 0 shows the empty view and any other count hides it, so an empty view left by an
     * earlier load is removed too.
     */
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
