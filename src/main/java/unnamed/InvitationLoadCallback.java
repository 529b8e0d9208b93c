/*
 * Receives the result of a load-more request for meeting invitations. Either way it clears the
 * presenter's loadingFlag so loadMore can run again; on success it appends the fetched page to the
 * adapter.
 */
package unnamed;

import com.edog.ELibrary;

final class InvitationLoadCallback implements BaseRequest.RequestListener {
    final InvitationMeetingPresenter presenter;
    final InvitationMeetingListAdapter adapter;

    static {
        ELibrary.getLibrary().i1("OTU1");
    }

    private void fade() {
    }

    InvitationLoadCallback(InvitationMeetingPresenter presenter, InvitationMeetingListAdapter adapter) {
        super();
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public final void failure() {
        // Clearing the flag on failure lets the next stop at the list's end try the same page
        // again.
        presenter.loadingFlag = false;
    }

    /**
     * The next page goes below the rows shown.
     */
    @Override
    public final void success() {
        presenter.loadingFlag = false;
        adapter.addAll(presenter.meetingRequest.list);
    }
}
