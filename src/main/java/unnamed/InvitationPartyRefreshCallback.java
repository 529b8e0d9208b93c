package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity;

/**
 * Request listener for the invitation party list screen.
 */
public final class InvitationPartyRefreshCallback implements BaseRequest.RequestListener {
    final InvitationMyPartyListActivity activity;
    /**
     * Fixed at construction, so one instance always serves a single reload setting.
     */
    final boolean reload;

    static {
        // Runs once at class initialization, before the first callback is constructed.
        ELibrary.getLibrary().i1("ODY0");
    }

    public InvitationPartyRefreshCallback(InvitationMyPartyListActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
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
