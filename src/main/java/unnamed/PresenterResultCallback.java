package unnamed;

import com.edog.ELibrary;

/**
 * Request listener bound to a single presenter; the reference is final and set once.
 */
public final class PresenterResultCallback implements BaseRequest.RequestListener {
    final BaseUserPresenter presenter;

    static {
        ELibrary.getLibrary().i1("OTI3");
    }

    private void fade() {
    }

    public PresenterResultCallback(BaseUserPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the card stays bound.
    }

    /**
     * Orders still to pay keep the card (the reason is shown); with none the unbinding is asked
     * for once more.
     */
    @Override
    public final void success() {
        UnpaidOrderRequest request = presenter.unpaidOrderRequest;
        if (request.status == 1) {
            ((UserDetailView) presenter.view).showFialedDialog(request.statusDesc, presenter.context.getString(R.string.action_know));
        } else {
            ((UserDetailView) presenter.view).showAlert(presenter.context.getString(R.string.creditcard_unbind_title), request.statusDesc);
        }
    }
}
