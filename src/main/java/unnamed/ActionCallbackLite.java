/*
 * Handles the reply to a request for a further page of party invitations. Both outcomes clear the
 * presenter's loadingFlag. Success then appends the rows held by the presenter's partyRequest to
 * the adapter and leaves the existing rows in place.
 */
package unnamed;

import com.edog.ELibrary;

final class ActionCallbackLite implements BaseRequest.RequestListener {
    final InvitationPartyPresenter owner;
    final InvitationListPartyAdapter adapter;

    static {
        ELibrary.getLibrary().i1("OTYz");
    }

    ActionCallbackLite(InvitationPartyPresenter context, InvitationListPartyAdapter listener) {
        this.owner = context;
        this.adapter = listener;
    }

    /**
     * The next page goes below the rows shown.
     */
    @Override
    public final void success() {
        owner.loadingFlag = false;
        adapter.addAll(owner.partyRequest.list);
    }

    @Override
    public final void failure() {
        owner.loadingFlag = false;
    }

    private void fade() {
    }
}
