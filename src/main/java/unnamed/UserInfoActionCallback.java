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
    }

    @Override
    public final void success() {
    }
}
