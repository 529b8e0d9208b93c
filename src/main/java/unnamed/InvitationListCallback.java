package unnamed;

import com.edog.ELibrary;

/**
 * Listener for an invitation list request. It keeps the presenter and the request it answers so
 * both results can refer back to them.
 */
public final class InvitationListCallback implements BaseRequest.RequestListener {
    final InvitationPresenter presenter;
    final InvitationListRequest param;

    static {
        ELibrary.getLibrary().i1("MTAxMw==");
    }

    public InvitationListCallback(InvitationPresenter presenter, InvitationListRequest param) {
        this.presenter = presenter;
        this.param = param;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
