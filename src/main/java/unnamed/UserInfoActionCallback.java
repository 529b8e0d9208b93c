package unnamed;

import com.edog.ELibrary;

/**
 * Request listener that holds the presenter and the UserInfoRequest it was made for; both are
 * fixed at construction.
 */
final class UserInfoActionCallback implements BaseRequest.RequestListener {
	final BaseUserPresenter presenter;
    final UserInfoRequest userInfoRequest;

    static {
        ELibrary.getLibrary().i1("OTI2");
    }

    UserInfoActionCallback(BaseUserPresenter presenter, UserInfoRequest userInfoRequest) {
        super();
        this.presenter = presenter;
        this.userInfoRequest = userInfoRequest;
    }

    private void fade() {
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip.
    }

    /** The member's info came: the page shows the card. */
    @Override
    public final void success() {
        if (userInfoRequest.userDetail != null) {
            presenter.userDetail = userInfoRequest.userDetail;
            presenter.initViews();
        }
    }
}
