package unnamed;

import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;

/**
 * View of the home map's location window: it hands out the presenters that move the map and the
 * pick-up point, and takes the bus events that move them (a picked city, route points, a
 * re-locate, a library load).
 */
public interface CityView<P> extends MvpView {
    HomePageFragLocationPresenter getLocationPresenter();
    LocationPresenter getAmapLocationPresenter();
    void onEventMainThread(LocationInfo locationInfo);
    void onEventMainThread(MapRouteData routeData);
    void onEventMainThread(EmptyHolder event);
    void onEventMainThread(LibraryLoader event);
}
