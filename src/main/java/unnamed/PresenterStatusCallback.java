package unnamed;

import android.text.TextUtils;

import com.edog.ELibrary;

/**
 * Request listener bound to a single presenter; the reference is final and set once.
 */
public final class PresenterStatusCallback implements BaseRequest.RequestListener {
    final BaseUserPresenter presenter;

    static {
        ELibrary.getLibrary().i1("OTI4");
    }

    private void fade() {
    }

    public PresenterStatusCallback(BaseUserPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the page stays as it was.
        presenter.helper = null;
    }

    /**
     * The card is unbound: the page shows the binding again and says so; the pay method pages
     * hear of it.
     */
    @Override
    public final void success() {
        String message = presenter.helper == null ? null : presenter.helper.statusDesc;
        presenter.helper = null;
        presenter.clearData();
        ((UserDetailView) presenter.view).showMessage(TextUtils.isEmpty(message) ? presenter.context.getString(R.string.creditcard_unbind_success) : message,
                presenter.context.getString(R.string.action_sure));
        EventBus.getDefault().post(new PayMethodRefreshEvent());
    }
}
