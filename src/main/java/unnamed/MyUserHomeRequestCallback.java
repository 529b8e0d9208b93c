package unnamed;

import com.edog.ELibrary;

/**
 * Listener for a user info request. It keeps both the presenter and the request it was sent with.
 */
final class MyUserHomeRequestCallback
implements BaseRequest.RequestListener
{
final MyUserHomePresenter presenter;
final UserInfoRequest request;
static
{
ELibrary.getLibrary().i1("MzI1MQ==");
}
MyUserHomeRequestCallback(MyUserHomePresenter userHomePresenter, UserInfoRequest userInfoRequest)
{
super();
presenter = userHomePresenter;
request = userInfoRequest;
}

/**
 * The fetched detail replaces the cached one and is shown; the loading stops and the title row
 * takes taps again.
 */
@Override
public final void success()
{
	if (request.userDetail != null) {
		MyUserHomePresenter.setUserDetail(presenter, request.userDetail);
		MyUserHomePresenter.updateFunctionTips(request.userDetail);
	}
	finishLoading();
	MyUserHomePresenter.showUserInfo(presenter);
}


/**
 * The cached detail stays on screen; only the loading stops.
 */
@Override
public final void failure()
{
	finishLoading();
}

private void finishLoading()
{
	if (presenter.isViewAttached()) {
		((MyUserHomeView) presenter.getView()).setLoadingVisible(false);
		((MyUserHomeView) presenter.getView()).setRefreshing(true);
	}
}

private void fade() {}
}
