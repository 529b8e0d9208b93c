/*
 * An address screen for POI search that can also show or clear the POIs near a point, and exposes
 * the search keyword and the list's visibility.
 */
package unnamed;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * POI搜索页面的视图接口
 */
public interface PoiSearchView<P extends PoiSearchPresenter2> extends AddressView {

    void clearPoiList();

    String getSearchKeyword();

    void setListVisible(boolean isVisible);

    void showPoiList(List<PoiItemInfo> poiItemInfos, LatLng point);
}
