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

    /**
     * The accounts that may pay are in: the payer picker and the payer follow them.
     */
    @Override
    public final void success() {
        if (routeInfo.orderUsers.users.isEmpty()) {
            return;
        }
        presenter.orderInfos.orderUserEntry = routeInfo.orderUsers;
        OrderBasePresenter.applyOrderUsers(presenter);
    }

    /**
     * The rider pays as before; the request showed why.
     */
    @Override
    public final void failure() {}

    private void fade() {}
}
