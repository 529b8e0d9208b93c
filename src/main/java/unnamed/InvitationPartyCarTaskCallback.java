package unnamed;

import com.edog.ELibrary;

/**
 * Second listener for a party-car use list request. It keeps the same presenter and request pair
 * as InvitationPartyCarCallback.
 */
public final class InvitationPartyCarTaskCallback implements BaseRequest.RequestListener {
    final InvitationPresenter presenter;
    final PartyCarUseListRequest param;

    static {
        ELibrary.getLibrary().i1("MTAxNg==");
    }

    public InvitationPartyCarTaskCallback(InvitationPresenter presenter, PartyCarUseListRequest param) {
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
