package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.InvitationMyPartyListActivity;

/**
 * Request listener bound to one invitation party list activity.
 */
public final class InvitationPartyLoadCallback implements BaseRequest.RequestListener {
    final InvitationMyPartyListActivity activity;

    static {
        // Runs once at class initialization, before the first callback is constructed.
        ELibrary.getLibrary().i1("ODY1");
    }

    public InvitationPartyLoadCallback(InvitationMyPartyListActivity activity) {
        this.activity = activity;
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
