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

    /**
     * The meeting-car icon shows while the member has meeting invitations to use in this city.
     */
    @Override
    public final void success() {
        presenter.isRefreshing = param.invitations != null && !param.invitations.isEmpty();
        if (presenter.isViewAttached()) {
            ((VisibilityView) presenter.getView()).setBusy(presenter.isRefreshing);
        }
    }

    @Override
    public final void failure() {
        // A check that could not be made is asked again on the next resume.
        presenter.isChecked = false;
    }

    private void fade() {}
}
