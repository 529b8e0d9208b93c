package unnamed;

import com.edog.ELibrary;

/**
 * Second listener for an invitation list request. It keeps the same presenter and request pair as
 * InvitationListCallback.
 */
public final class InvitationListTaskCallback implements BaseRequest.RequestListener {
    final InvitationPresenter presenter;
    final InvitationListRequest param;

    static {
        ELibrary.getLibrary().i1("MTAxNQ==");
    }

    public InvitationListTaskCallback(InvitationPresenter presenter, InvitationListRequest param) {
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
