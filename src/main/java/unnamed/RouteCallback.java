package unnamed;

import com.edog.ELibrary;

/**
 * Request listener holding the presenter and the OrderUserListRequest it answers.
 */
final class RouteCallback implements BaseRequest.RequestListener {
    static {
        ELibrary.getLibrary().i1("MTE3Nw==");
    }

    final OrderBasePresenter presenter;
    final OrderUserListRequest routeInfo;

    RouteCallback(OrderBasePresenter presenter, OrderUserListRequest routeInfo) {
        this.presenter = presenter;
        this.routeInfo = routeInfo;
    }

    @Override
    public final void success() {}

    @Override
    public final void failure() {}

    private void fade() {}
}
