package unnamed;

/**
 * View of the home map's base layer, bounding MarkerPresenter: the presenters of its panels and
 * markers, and the covers and animation laid over the map.
 */
public interface MapBaseView<P> extends MvpView {
    MarkerPresenter getHomeDataPresenter();
    CreateOrderPresenter getCityPresenter();
    InvitationPresenter getCarServicePresenter();
    ServicePresenter getOrderPresenter();
    CityBasePresenter getMallPresenter();
    void hidePanelBottomCover();
    void setMapCoverBackground(int resId);
    void startBookCarAnimation();
}
