package unnamed;

import com.edog.ELibrary;

/**
 * Listener for a user info request. It keeps both the presenter and the request it was sent with.
 */
final class MyUserHomeRequestCallback
implements ApiRequest.RequestListener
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

@Override
public final void success()
{
}


@Override
public final void failure()
{
}

private void fade() {}
}
