package unnamed;

import com.edog.ELibrary;

/**
 * Listener for a party-car use list request. It keeps the presenter and the request it answers so
 * both results can refer back to them.
 */
public final class InvitationPartyCarCallback implements BaseRequest.RequestListener {
    final InvitationPresenter presenter;
    final PartyCarUseListRequest param;

    static {
        ELibrary.getLibrary().i1("MTAxNA==");
    }

    public InvitationPartyCarCallback(InvitationPresenter presenter, PartyCarUseListRequest param) {
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
