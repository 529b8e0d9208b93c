package unnamed;

import com.edog.ELibrary;

/**
 * Request listener that keeps only the presenter and adapter, with no list view or flag.
 */
final class ActionCallbackLite implements BaseRequest.RequestListener {
    final InvitationPartyPresenter owner;
    final InvitationListPartyAdapter adapter;

    static {
        // Runs once when the class loads.
        ELibrary.getLibrary().i1("OTYz");
    }

    ActionCallbackLite(InvitationPartyPresenter context, InvitationListPartyAdapter listener) {
        this.owner = context;
        this.adapter = listener;
    }

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {
    }

    private void fade() {
    }
}
