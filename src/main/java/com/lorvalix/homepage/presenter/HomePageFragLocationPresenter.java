/*
 * Drives the home map's location window. Reverse-geocoding answers from the inherited place search
 * arrive in onPoiResult or onSearchError. updateLocation and resolveCityInfo then match them to a
 * supported city, which leads to a title update, a nearby-car request and a CityChangeInfo post on
 * the event bus. Camera moves arrive in onCameraChange, which hides a stale info window, records
 * the zoom in the shared MapScale and lets the marker manager select or show place points. The
 * resolved city is kept in cityInfo and copied to PilotApp, and an answer changes state only when
 * its request id equals lastSearchTime. The map and locationAdapter fields are dereferenced
 * without checks, so they must be assigned before these callbacks run.
 */
package com.lorvalix.homepage.presenter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.ixratia.minivolley.VolleyError;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.NearByCarList;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.homepage.fragment.MainMapFragment;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ClientMonitor;
import unnamed.CityInfoHelper;
import unnamed.AlertDialogHelper;
import unnamed.DialogInfo;
import unnamed.LocationPresenter;
import unnamed.LocationDialogListener;
import unnamed.NearByCarsCallback;
import unnamed.MapCameraChangeListener;
import unnamed.MapMarkerClickListener;
import unnamed.CreateOrderPresenter;
import unnamed.PoiSearchPresenter;
import unnamed.MapStateHolder;
import unnamed.MapSettingsView;
import unnamed.MapCenterInfo;
import unnamed.CityChangeInfo;
import unnamed.Logger;
import unnamed.EventBus;
import unnamed.MarkerAnimator;
import unnamed.NearbyCarRequest;
import unnamed.FeatureFlags;
import unnamed.MapScale;
import unnamed.MarkerUtils;
import unnamed.MarkerManager;
import unnamed.PoiItemInfo;
import unnamed.PreferenceStore;
import unnamed.RequestSigner;

public final class HomePageFragLocationPresenter<V extends MapSettingsView> extends PoiSearchPresenter<V> {
    public LatLng defaultLatLng;
    public PoiItem poiItem;
    /**
     * Started by onCameraChange whenever the camera target moves; it may be null, which that call
     * checks.
     */
    public MarkerAnimator cameraCallback;
    private LatLng lastTarget;
    /**
     * Created in the constructor. onCameraChange removes all of its pending callbacks and messages
     * on every target move.
     */
    public Handler handler;
    /**
     * Its info window is hidden by onCameraChange and reopened by showInfoWindow. showNearbyCars
     * keeps it above the car markers with setToTop.
     */
    public Marker infoMarker;

    public AMap map;
    /**
     * Car markers added by showNearbyCars. clearMarkers removes them from the map and empties the
     * list.
     */
    public List<Marker> markers;
    /**
     * Holds the nearby place points. onPoiResult fills its items and onCameraChange selects or
     * shows them, so it must be set before either runs.
     */
    public MarkerManager locationAdapter;

    public boolean pendingRefresh;
    private String locationText;
    private MarkerUtils stateHolder;
    /**
     * Starts as Custom. setState and setLocationText branch on it to decide whether the map is
     * enabled and what the title shows.
     */
    public HomeStateForLocationWindow state;

    /**
     * BookCar shows a fixed title, Custom shows the last location text and UpLocation disables the
     * map. Both setters branch on these three values.
     */
    public enum HomeStateForLocationWindow {
        Custom,
        BookCar,
        UpLocation;

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    /**
     * Unlike setLocationText, the Custom branch checks the city first. A city record with an empty
     * id only stops the loading indicator and leaves the title as it is. A null record, or one
     * with an id, enables the map and shows locationText. BookCar leaves the loading state
     * untouched here.
     */
    public final void setState(HomeStateForLocationWindow newState) {
        state = newState;
        if (HomeStateForLocationWindow.BookCar == state) {
            getView().setMapEnabled(true);
            getView().setTitle(mContext.getResources().getString(R.string.zhe_li));
        } else if (HomeStateForLocationWindow.Custom == state) {
            if (cityInfo != null && TextUtils.isEmpty(cityInfo.cityId)) {
                getView().setLoading(false);
            } else {
                getView().setMapEnabled(true);
                getView().setLoading(true);
                getView().setTitle(locationText);
            }
        } else if (HomeStateForLocationWindow.UpLocation == state) {
            getView().setMapEnabled(false);
        }
    }

    /**
     * Stores the text before branching, so a later setState(Custom) can show it. In BookCar and
     * Custom it also turns loading on.
     */
    private void setLocationText(String locationText) {
        this.locationText = locationText;
        if (HomeStateForLocationWindow.BookCar == state) {
            getView().setMapEnabled(true);
            getView().setLoading(true);
            getView().setTitle(mContext.getResources().getString(R.string.zhe_li));
        } else if (HomeStateForLocationWindow.Custom == state) {
            getView().setMapEnabled(true);
            getView().setLoading(true);
            getView().setTitle(this.locationText);
        } else if (HomeStateForLocationWindow.UpLocation == state) {
            getView().setMapEnabled(false);
        }
    }

    /**
     * The current resolved city. It is null until the first answer and is replaced by a blank
     * BaseCityInfo when reverse geocoding fails.
     */
    private BaseCityInfo cityInfo = null;
    /**
     * When false, notifyCityChanged posts nothing, and the next non-change call sets it back to
     * true.
     */
    public boolean shouldSendEvent = true;
    /**
     * Shared singleton. The zoom that onCameraChange writes here decides in onPoiResult whether a
     * point is selected (below 16) or the layer is only shown.
     */
    private MapScale mapConfig = MapScale.Instance.getInstance();
    /**
     * True until the first showNearbyCars call, so only the first batch of cars moves the camera
     * to fit them.
     */
    private boolean firstFit = true;

    /**
     * Measured in the metres calculateLineDistance returns, so a camera move of more than 1 metre
     * hides the info window.
     */
    private static float maxInfoWindowDistance = 1;

    /**
     * Starts in Custom with no city, no last target and an empty marker list. dataStatus 0 lets
     * resolveCityInfo log the default-location event once.
     */
    public HomePageFragLocationPresenter(Context context) {
        super(context);
        defaultLatLng = null;
        lastTarget = null;
        markers = new ArrayList<>();
        handler = new Handler();
        dataStatus = 0;
        stateHolder = new MarkerUtils();
        state = HomeStateForLocationWindow.Custom;
    }

    /**
     * Keeps the current city when its name and district both still match the answer; otherwise it
     * looks the city up again, district first. The chosen record takes the answer's district.
     * resolveCityInfo then either requests nearby cars (city found) or starts a blank record (none
     * found). For example, a move within one district keeps cityInfo and only refreshes its poi
     * fields.
     */
    public final void updateLocation(double longitude, double latitude, PoiItem poiInfo, PoiItemInfo newInfo) {
        BaseCityInfo newCityInfo = cityInfo;
        if (newCityInfo == null || TextUtils.isEmpty(newCityInfo.city_name)
                || !CityInfoHelper.isSameCity(newCityInfo.city_name, poiInfo.getCityName())
                || !CityInfoHelper.isSameCity(newCityInfo.adName, poiInfo.getAdName())) {
            // 优先按区县查找城市，找不到再按城市名
            BaseCityInfo cityNameInfo = CityInfoHelper.findCityByCode(poiInfo.getCityName());
            newCityInfo = CityInfoHelper.findCityByCode(poiInfo.getAdName());
            if (newCityInfo == null) {
                newCityInfo = cityNameInfo;
            }
        }
        // Needed because both lookups can return null.
        if (newCityInfo != null) {
            newCityInfo.adName = poiInfo.getAdName();
        }
        cityInfo = newCityInfo;

        if (cityInfo == null) {
            resolveCityInfo(longitude, latitude, false, poiInfo, newInfo);
        } else {
            cityInfo.adName = poiInfo.getAdName();
            resolveCityInfo(longitude, latitude, true, poiInfo, newInfo);
        }

        // Only a MainMapFragment view has a city presenter. The first located city is stored
        // there, in MapStateHolder, and by id in preferences.
        if (isViewAttached() && getView() instanceof MainMapFragment && cityInfo != null) {
            CreateOrderPresenter cityPresenter = ((MainMapFragment) getView()).getCityPresenter();
            // 只记录第一次定位到的城市
            if (cityPresenter.firstLocate) {
                cityPresenter.firstCityInfo = cityInfo;
                MapStateHolder.getInstance().cityInfo = cityInfo;
                PreferenceStore.putString("key_home_first_city_info", cityPresenter.firstCityInfo.cityId);
                cityPresenter.firstLocate = false;
            }
        }
        // The app-wide city is updated on every call, even when the city is null; whether the
        // event is posted still depends on shouldSendEvent.
        PilotApp.getCurrentApp().cityInfo = cityInfo;
        notifyCityChanged(false, cityInfo);
    }

    /**
     * 0 until resolveCityInfo has logged the default-location event, then 1.
     */
    private int dataStatus = 0;


    /**
     * Timing is reported before the staleness check, so every answer is measured, but only the
     * answer whose requestId equals lastSearchTime changes state. requestId is also the request's
     * start time in milliseconds: a request sent at 1000 and answered at 1350 gives a cost of 350,
     * which formatTimestamp then formats.
     */
    @Override
    protected final void onPoiResult(PoiItem poiItem, List<PoiItemInfo> items, int cost, final long requestId, LatLng latLng, boolean selected) {
        // A missing context or a finishing activity drops the answer before any view work.
        if (null == mContext || ((BaseActivity) mContext).isFinishing()) {
            return;
        }
        String costStr = RequestSigner.formatTimestamp(System.currentTimeMillis() - requestId);

        if (null == poiItem) {
            selectAddress(costStr, false, String.valueOf(cost), "regeocode_fail");
            if (lastSearchTime != requestId) {
                return;
            }
            if (isViewAttached()) {
                getView().setSubtitle(mContext.getString(R.string.get_location_failure));
            }
            // A blank record rather than null, while the app-wide city is cleared and listeners
            // receive a null city.
            cityInfo = new BaseCityInfo();
            PilotApp.getCurrentApp().cityInfo = null;
            notifyCityChanged(false, null);
            return;
        }

        selectAddress(costStr, true, "", "DelayTime_Regeocode");
        if (lastSearchTime != requestId) {
            return;
        }
        this.poiItem = poiItem;

        // A null list becomes an empty one, so the isEmpty check below always has a list to test.
        if (null == items) {
            locationAdapter.items = new ArrayList<>();
        } else {
            locationAdapter.items = items;
        }
        locationAdapter.setItems(locationAdapter.items);
        locationAdapter.setVisible(true);

        // Below zoom 16 the point at latLng is selected; at 16 or more the layer is only shown.
        if (mapConfig.scale < 16.0F) {
            locationAdapter.select(latLng);
        } else {
            locationAdapter.setVisible(true);
        }

        // With a selected answer and some points, the camera moves to the point matching the
        // answer's coordinates. Otherwise the answer is taken as the location, the city is
        // resolved and the order is refreshed.
        if (selected && !locationAdapter.items.isEmpty()) {
            PoiItemInfo poiItemInfo = locationAdapter.findItem(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
            map.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(poiItemInfo.latitude, poiItemInfo.longitude)));
        } else {
            updateLocation(latLng.longitude, latLng.latitude, poiItem, null);
            if (isViewAttached() && getView() instanceof MainMapFragment) {
                ((MainMapFragment) getView()).getCityPresenter().refreshOrder();
            }
        }
    }


    /**
     * Follows the same staleness rule as onPoiResult. The status code is logged only when the
     * error carries a network response; otherwise an empty string is logged.
     */
    @Override
    protected final void onSearchError(VolleyError error, final long requestId) {
        if (null == mContext || ((BaseActivity) mContext).isFinishing()) {
            return;
        }
        String costStr = RequestSigner.formatTimestamp(System.currentTimeMillis() - requestId);
        selectAddress(costStr, false, error == null || error.networkResponse == null ? "" : String.valueOf(error.networkResponse.statusCode), "regeocode_fail");
        if (lastSearchTime != requestId) {
            return;
        }
        if (isViewAttached()) {
            getView().setSubtitle(mContext.getString(R.string.get_location_failure));
        }
        cityInfo = new BaseCityInfo();

        PilotApp.getCurrentApp().cityInfo = null;
        notifyCityChanged(false, null);
    }

    /**
     * selCity true means cityInfo holds a supported city. In that case the home map's local city
     * is set once if it is unset, and nearby cars are requested for this point and city id, with
     * the answer going to NearByCarsCallback. selCity false replaces cityInfo with a blank record,
     * so the poi fields below have somewhere to go.
     */
    private void resolveCityInfo(double longitude, double latitude, boolean selCity, PoiItem poiInfo, PoiItemInfo newInfo) {
        poiItem = poiInfo;
        if (selCity) {
            if (((MainMapActivity) mContext).getHomeMapPresenter().localCityInfo == null) {
                ((MainMapActivity) mContext).getHomeMapPresenter().localCityInfo = cityInfo;
            }
            final String cityId = cityInfo.cityId;
            NearbyCarRequest request = new NearbyCarRequest(mContext);
            request.showLoading = false;
            request.params.put("lat", String.valueOf(latitude));
            request.params.put("lon", String.valueOf(longitude));
            request.params.put("cityId", cityId);
            request.sendRequest(new NearByCarsCallback(this, request, longitude, latitude));
        } else {
            cityInfo = new BaseCityInfo();
        }

        if (poiItem != null) {
            cityInfo.poi_name = poiItem.getTitle();
            // District and snippet are joined with no separator: "District A" plus "12 Main Road"
            // gives "District A12 Main Road".
            cityInfo.poi_address = poiItem.getAdName() + poiItem.getSnippet();
            cityInfo.district = poiItem.getAdName();
            cityInfo.snippet = poiItem.getSnippet();
            cityInfo.poiCityCode = poiItem.getCityCode();
            cityInfo.city_lat = latitude;
            cityInfo.city_lng = longitude;
            cityInfo.poiId = poiItem.getPoiId();
            cityInfo.typeDes = poiItem.getTypeDes();
        }

        if (poiItem != null) {
            Logger.debug("Title == " + poiItem.getTitle());
            Logger.debug("CityName == " + poiItem.getCityName());
            Logger.debug("AdName == " + poiItem.getAdName());
            Logger.debug("Snippet == " + poiItem.getSnippet());

            // Attributes for the default-location analytics event, starting from the raw
            // coordinates.
            Map<String, String> attribute = new HashMap<>();
            attribute.put("lat", String.valueOf(latitude));
            attribute.put("lon", String.valueOf(longitude));

            if (!TextUtils.isEmpty(poiItem.getTitle())) {
                setLocationText(poiItem.getTitle());
                if (isViewAttached()) {
                    getView().setLoading(true);
                }
                attribute.put("name", String.valueOf(poiItem.getTitle()));
            } else {
                attribute.put("name", "");
            }

            // A chosen place point overrides the title and the poi fields. Its adCode becomes both
            // the title and poi_name, and its name becomes the address.
            if (newInfo != null) {
                setLocationText(newInfo.adCode);
                cityInfo.poi_name = newInfo.adCode;
                cityInfo.poi_address = newInfo.name;
            }

            // An answer in an unsupported city (empty city id) stops loading and shows a
            // not-supported subtitle, but only in BookCar or UpLocation; Custom keeps its title.
            if (TextUtils.isEmpty(cityInfo.cityId) && (state == HomeStateForLocationWindow.BookCar || state == HomeStateForLocationWindow.UpLocation)) {
                if (isViewAttached()) {
                    getView().setLoading(false);
                    getView().setSubtitle(mContext.getResources().getString(R.string.city_notsupport));
                }
            }

            // detail falls back from snippet to title to empty, and district is added only
            // alongside a snippet.
            if (!TextUtils.isEmpty(poiItem.getSnippet())) {
                if (!TextUtils.isEmpty(poiItem.getAdName())) {
                    attribute.put("district", poiItem.getAdName());
                } else {
                    attribute.put("district", "");
                }
                attribute.put("detail", poiItem.getSnippet());
            } else if (!TextUtils.isEmpty(poiItem.getTitle())) {
                attribute.put("detail", poiItem.getTitle());
            } else {
                attribute.put("detail", "");
            }

            switch (dataStatus) {
                // 用户第一次看到默认的位置信息
                case 0:
                    ClientMonitor.logEvent(app, "Index_DefaultLocation", "attributes", attribute);
                    // There is no case for 1, so later answers log nothing.
                    dataStatus = 1;
                    break;
            }
        } else {
            Logger.debug("requestCityInfo 获取地址失败");
            if (isViewAttached()) {
                getView().setSubtitle(mContext.getString(R.string.get_location_failure));
            }
        }
    }

    /**
     * Nothing runs on a null target. Hiding the info window, starting the animation and clearing
     * handler callbacks happen only when the target differs from the last one; zoom bookkeeping
     * and point selection run on every call. For example, with the info window open, a 30 metre
     * drag hides it and posts a change event, while a 0.5 metre drift keeps it open but still
     * posts the event.
     */
    public final void onCameraChange(CameraPosition cameraPosition) {
        Logger.debug("onCameraChange");
        if (cameraPosition != null && cameraPosition.target != null) {
            if (lastTarget == null || lastTarget.latitude != cameraPosition.target.latitude || lastTarget.longitude != cameraPosition.target.longitude) {
                if (infoMarker != null && infoMarker.isInfoWindowShown()) {
                    float distance = 0;
                    // On the first move there is no last target, so distance stays 0 and the
                    // window stays open.
                    if (lastTarget != null) {
                        distance = AMapUtils.calculateLineDistance(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude), new LatLng(lastTarget.latitude, lastTarget.longitude));
                        Logger.debug("onCameraChange distance " + distance);
                    }
                    if (distance > maxInfoWindowDistance) {
                        infoMarker.hideInfoWindow();
                    }
                    notifyCityChanged(true, null);
                }
                if (cameraCallback != null) {
                    cameraCallback.startAnimation();
                }
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
            mapConfig.scale = cameraPosition.zoom;

            if (cameraPosition.zoom < 16.0F) {
                locationAdapter.select(cameraPosition.target);
            } else {
                locationAdapter.setVisible(true);
            }
            // Recorded last, so the next call compares against this target.
            lastTarget = cameraPosition.target;
        }
    }

    /**
     * The place search starts over for the account now logged in (or for none): the search
     * service knows the user, and an answer asked for before is dropped.
     */
    public final void onPoiSearchStart() {
        Account account = PilotApp.getAccount();
        searchService.setUser(account != null ? account.id : null, account != null ? account.tel : null);
        lastSearchTime = 0L;
    }

    /**
     * Opens the info window only when it is closed.
     */
    public final void showInfoWindow() {
        if (infoMarker != null && !infoMarker.isInfoWindowShown()) {
            infoMarker.showInfoWindow();
        }
    }

    /**
     * Draws up to carInfoList.carNumber cars lying within 2500 metres of the point. It uses the
     * home data presenter's icon when present and the bundled car icon otherwise. Old markers are
     * not cleared here; clearMarkers does that. When the list has cars, the camera target and zoom
     * are saved to MapStateHolder.
     */
    public static void showNearbyCars(HomePageFragLocationPresenter presenter, double longitude, double latitude, NearByCarList carInfoList) {
        if (carInfoList != null && carInfoList.items != null && carInfoList.items.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            int carNumber = 0;
            LatLng center = new LatLng(latitude, longitude);
            MarkerOptions carMarkerOptions = null;
            for (NearByCarList.NearByCarItem carItem : carInfoList.items) {
                // carNumber counts only drawn cars, so far cars that are skipped do not use up the
                // limit.
                if (carNumber >= carInfoList.carNumber) {
                    break;
                }
                if (AMapUtils.calculateLineDistance(center, carItem.latLng) > 2500F) {
                    continue;
                }
                carMarkerOptions = new MarkerOptions().position(carItem.latLng);
                carMarkerOptions.anchor(0.5F, 0.5F);
                BitmapDescriptor bmp = null;
                if (presenter.getView() instanceof MainMapFragment) {
                    bmp = ((MainMapFragment) presenter.getView()).getHomeDataPresenter().carIcon;
                }
                if (bmp == null) {
                    carMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.car_map_icon));
                } else {
                    carMarkerOptions.icon(bmp);
                }

                Marker carMarker = presenter.map.addMarker(carMarkerOptions);
                if (presenter.markers != null) {
                    presenter.markers.add(carMarker);
                }
                // After the first fit no bounds are built, though markers are still drawn.
                if (presenter.firstFit) {
                    builder.include(carItem.latLng);
                }
                carNumber++;
            }
            //自己构造经纬度边界算出最终的边界，让中心点在视图中央
            if (presenter.firstFit) {
                builder.include(center);
                LatLngBounds bounds = builder.build();
                double northLat = bounds.northeast.latitude;
                double northLng = bounds.northeast.longitude;
                double southLat = bounds.southwest.latitude;
                double southLng = bounds.southwest.longitude;
                // Mirrors the farther side across the center so the center sits in the middle.
                // Center lat 30.00 with north 30.02 and south 29.99 gives distances 0.02 and 0.01,
                // so maxY stays 30.02 and minY becomes 29.99 - 0.01 = 29.98. Longitudes are
                // handled the same way.
                double centeryDistance = Math.abs(northLat - center.latitude);
                double centerxDistance = Math.abs(northLng - center.longitude);
                double centerySDistance = Math.abs(southLat - center.latitude);
                double centerxSDistance = Math.abs(southLng - center.longitude);
                double maxY = centeryDistance > centerySDistance ? northLat : northLat + Math.abs(centeryDistance - centerySDistance);
                double minY = centeryDistance > centerySDistance ? -Math.abs(centeryDistance - centerySDistance) + southLat : southLat;
                double maxX = centerxDistance > centerxSDistance ? northLng : northLng + Math.abs(centerxDistance - centerxSDistance);
                double minX = centerxDistance > centerxSDistance ? -Math.abs(centerxDistance - centerxSDistance) + southLng : southLng;
                LatLng northEastLatLng = new LatLng(maxY, maxX);
                LatLng southWestLatLng = new LatLng(minY, minX);
                builder.include(northEastLatLng);
                builder.include(southWestLatLng);
                // Padding is the last drawn car icon's height, or 20 when no car was drawn and no
                // options were built.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), carMarkerOptions != null ? carMarkerOptions.getIcon().getHeight() : 20);
                // Registers a MapCameraChangeListener for this presenter before the fit animation
                // starts.
                presenter.map.setOnCameraChangeListener(new MapCameraChangeListener(presenter));
                presenter.map.animateCamera(cameraUpdate);
            }

            MapStateHolder.getInstance().latLng = presenter.map.getCameraPosition().target;
            MapStateHolder.getInstance().zoomLevel = presenter.map.getCameraPosition().zoom;
        }

        // Cleared even when the list was empty or null, so an empty first answer gives up the
        // camera fit.
        if (presenter.firstFit) {
            presenter.firstFit = false;
        }

        if (presenter.infoMarker != null) {
            presenter.infoMarker.setToTop();
        }
    }

    /**
     * Removes each car marker from the map, then empties the list so the next showNearbyCars call
     * starts with none.
     */
    public static void clearMarkers(HomePageFragLocationPresenter presenter) {
        Iterator<Marker> carMarkerIter = presenter.markers.iterator();
        while (carMarkerIter.hasNext()) {
            Marker marker = carMarkerIter.next();
            marker.remove();
        }
        presenter.markers.clear();
    }

    /**
     * Built at construction time around this presenter.
     */
    public AMap.OnMarkerClickListener markerClickListener = new MapMarkerClickListener(this);

    /**
     * isChanged true posts a change with no city; false posts the given city, which may be null. A
     * false flag swallows calls until one non-change call. For example, with shouldSendEvent
     * false, a change call posts nothing and leaves the flag false, then a city call posts nothing
     * and sets it back to true.
     */
    private void notifyCityChanged(boolean isChanged, BaseCityInfo cityInfo) {
        if (shouldSendEvent) {
            CityChangeInfo info = new CityChangeInfo();
            if (isChanged) {
                info.changed = true;
            } else {
                info.changed = false;
                info.cityInfo = cityInfo;
            }
            EventBus.getDefault().post(info);
        }
        if (!isChanged && !shouldSendEvent) {
            shouldSendEvent = true;
        }
    }

    /**
     * Posts the given center as a MapCenterInfo on the default event bus.
     */
    public static void postLatLngEvent(LatLng latLng) {
        MapCenterInfo mapCenterInfo = new MapCenterInfo();
        mapCenterInfo.center = latLng;
        EventBus.getDefault().post(mapCenterInfo);
    }

    /**
     * Compares only against the marker's first current icon and returns early when the marker has
     * no icons, so an equal descriptor causes no setIcon call.
     */
    public static void updateMarkerIcon(HomePageFragLocationPresenter presenter, BitmapDescriptor bitmapDescriptor) {
        if (bitmapDescriptor == null || presenter.infoMarker == null || presenter.infoMarker.getIcons() == null || presenter.infoMarker.getIcons().size() <= 0) {
            return;
        }
        if (!bitmapDescriptor.equals(presenter.infoMarker.getIcons().get(0))) {
            presenter.infoMarker.setIcon(bitmapDescriptor);
        }
    }

    /**
     * Steps run in order. The tap is logged, the GPS prompt is shown when FeatureFlags is not
     * enabled, the current camera is replayed through onCameraChange, the map moves to the last
     * known fix, and locating then starts. Any exception while building the prompt is printed and
     * the remaining steps still run.
     */
    public final void locate(AMapLocationListener locationListener) {
        ClientMonitor.logEvent(mContext, "H_wdzb");
        try {
            if (!FeatureFlags.isEnabled()) {
                LocationPresenter locationPresenter = ((MainMapFragment) getView()).getAmapLocationPresenter();
                String gpsClosedNote = locationPresenter.mContext.getString(R.string.gps_closed_note);
                String gpsSettingNote = locationPresenter.mContext.getString(R.string.gps_setting_note);
                String cancelText = locationPresenter.mContext.getString(R.string.action_cancel);
                String settingText = locationPresenter.mContext.getString(R.string.action_setting);
                DialogInfo dialogInfo = new DialogInfo();
                dialogInfo.layoutType = 3;
                dialogInfo.title = gpsClosedNote;
                dialogInfo.leftText = cancelText;
                dialogInfo.rightText = settingText;
                dialogInfo.message = gpsSettingNote;
                locationPresenter.gpsDialog = new AlertDialogHelper().createDialog(locationPresenter.mContext, dialogInfo, new LocationDialogListener(locationPresenter));
                TextView descView = (TextView) locationPresenter.gpsDialog.getWindow()
                        .findViewById(R.id.onetitle_onedesc_twobutton_style2_desc);
                // The description uses the dd_dimen_20px dimension as its left, top and right
                // margins, with no bottom margin, and sits directly below the title.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(locationPresenter.mContext.getResources().getDimensionPixelSize(R.dimen.dd_dimen_20px),
                        locationPresenter.mContext.getResources().getDimensionPixelSize(R.dimen.dd_dimen_20px),
                        locationPresenter.mContext.getResources().getDimensionPixelSize(R.dimen.dd_dimen_20px), 0);
                params.addRule(RelativeLayout.BELOW, R.id.onetitle_onedesc_twobutton_style2_title);
                descView.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (map.getCameraPosition() != null && map.getCameraPosition().target != null) {
            onCameraChange(map.getCameraPosition());
        }

        PilotApp pilotApp = PilotApp.getCurrentApp();
        // Without a fix, the fragment's shouldFollowLocation is set instead of moving the camera.
        if (pilotApp.location != null) {
            // A fix whose latitude or longitude is exactly 0 falls back to
            // MainMapFragment.defaultLatLng.
            LatLng point = MainMapFragment.defaultLatLng;
            if(pilotApp.location.getLatitude() != 0 && pilotApp.location.getLongitude() != 0) {
                point = new LatLng(pilotApp.location.getLatitude(), pilotApp.location.getLongitude());
            }
            map.animateCamera(CameraUpdateFactory.changeLatLng(point));
        } else {
            ((MainMapFragment) getView()).shouldFollowLocation = true;
        }
        ((MainMapFragment) getView()).getAmapLocationPresenter().startLocation(locationListener);
    }

    /**
     * Static accessors that return fields of the given presenter.
     */
    public static MarkerAnimator getCameraCallback(HomePageFragLocationPresenter presenter) {
        return presenter.cameraCallback;
    }

    public static MarkerManager getLocationAdapter(HomePageFragLocationPresenter locationAdapter) {
        return locationAdapter.locationAdapter;
    }

    public static MarkerUtils getStateHolder(HomePageFragLocationPresenter holder) {
        return holder.stateHolder;
    }

    public static Marker getInfoMarker(HomePageFragLocationPresenter presenter) {
        return presenter.infoMarker;
    }

    public static void postLatLng(LatLng latLng) {
        postLatLngEvent(latLng);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    public static AMap getMap(HomePageFragLocationPresenter presenter) {
        return presenter.map;
    }

    /**
     * getContext through getContext9 all return the same mContext.
     */
    public static Context getContext(HomePageFragLocationPresenter presenter) {
        return presenter.mContext;
    }

    public static Context getContext2(HomePageFragLocationPresenter presenter) {
        return presenter.mContext;
    }

    public static Context getContext3(HomePageFragLocationPresenter presenter) {
        return presenter.mContext;
    }

    public static Context getContext4(HomePageFragLocationPresenter presenter) {
        return presenter.mContext;
    }

    public static Context getContext5(HomePageFragLocationPresenter presenter) {
        return presenter.mContext;
    }

    public static Context getContext6(HomePageFragLocationPresenter presenter) {
        return presenter.mContext;
    }

    public static Context getContext7(HomePageFragLocationPresenter presenter) {
        return presenter.mContext;
    }

    public static Context getContext8(HomePageFragLocationPresenter presenter) {
        return presenter.mContext;
    }

    public static Context getContext9(HomePageFragLocationPresenter presenter) {
        return presenter.mContext;
    }

}
