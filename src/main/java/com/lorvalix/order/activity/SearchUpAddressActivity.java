/*
 * The pick-up search screen: a map on top, centred on the caller's point, and
 * SearchUpAddressFragment below. Map and search talk over EventBus. Whenever the map settles,
 * postCenter sends the centre as a MapCenterInfo, and this screen handles MapMarkerData (dots),
 * EmptyStub (re-locate) and LocationSnapshot (a picked city). The fragment ends the screen through
 * restoreInstanceState. The MapView's lifecycle is forwarded by hand from onCreate, onResume,
 * onPause, onSaveInstanceState and onDestroy, and the location client is created on first use and
 * destroyed with the screen.
 */
package com.lorvalix.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseMapActivity;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.order.fragment.SearchUpAddressFragment;
import com.lorvalix.singledex.SingleDex;

import java.util.Timer;

import unnamed.EmptyStub;
import unnamed.EventBus;
import unnamed.LocationSnapshot;
import unnamed.MapCenterInfo;
import unnamed.MapMarkerData;
import unnamed.MarkerManager;
import unnamed.SearchUpMarkerClickListener;

public class SearchUpAddressActivity extends BaseMapActivity implements AMap.OnCameraChangeListener,
        AMapLocationListener,
        AMap.OnMapLoadedListener {
	static {
	    ELibrary.getLibrary().i1("MjYyNQ==");
	}

	public MapView mapView;
    private AMap aMap;
    private boolean isInitialized = false;

    private MarkerManager presenter;

    LatLng latLng = null;
    /**
     * Passed as the zoom for the first camera and in every CameraPosition built here, though
     * moveCamera only uses each position's target.
     */
    private static final float MAP_ZOOM = 16;
    private Marker centerMarker;
    private Marker pinMarker;

    private Timer timer = new Timer();

    private SearchUpAddressFragment addressFragment;
    /**
     * isLocationPending is true from startLocation until a location result arrives, and the static
     * isLocationPending exposes it.
     */
    private boolean isLocationPending;
    private boolean isLocationChanged;
    private boolean isCityChanged;
    private boolean isCameraMoving;
    private boolean isMapMoving;
    private double longitude;
    private double lat;
    private BaseCityInfo cityInfo;
    private RelativeLayout bottomLayout;
    private AMapLocationClient locationClient;
    private boolean isFirstLocate = true;

    /**
     * Created with the object, before the map exists, and attached to the map in initMapViews.
     */
    private AMap.OnMarkerClickListener markerClickListener = new SearchUpMarkerClickListener(this);

    public enum IntentKeyTypes {
        STRING_TYPE, BOOLEAN_TYPE, INT_TYPE, DOUBLE_TYPE;

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    /**
     * The pick-up search: the map of the point the caller gives (lat, lng in cityInfo) above, the
     * search and the places near the map's centre (SearchUpAddressFragment) below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_up_address_activity);
        bottomLayout = (RelativeLayout) findViewById(R.id.search_up_bottom_layout);
        // Registered here and unregistered in onDestroy, so the onEventMainThread handlers live
        // exactly as long as the screen.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        for (String key : new String[] {"title", "address", "orderId", "beginlat", "beginlon"}) {
            putIntentExtra(key, intent, bundle, IntentKeyTypes.STRING_TYPE);
        }
        for (String key : new String[] {"isStart", "up_address", "isEnd", "isCommon", "isMyCommon", "isCompany",
                "custom_address", "fromDispath", "isfromdispatch"}) {
            putIntentExtra(key, intent, bundle, IntentKeyTypes.BOOLEAN_TYPE);
        }
        putIntentExtra("cityListType", intent, bundle, IntentKeyTypes.INT_TYPE);
        putIntentExtra("lat", intent, bundle, IntentKeyTypes.DOUBLE_TYPE);
        putIntentExtra("lng", intent, bundle, IntentKeyTypes.DOUBLE_TYPE);
        bundle.putSerializable("cityInfo", intent.getSerializableExtra("cityInfo"));
        bundle.putSerializable("config", intent.getSerializableExtra("config"));
        cityInfo = (BaseCityInfo) intent.getSerializableExtra("cityInfo");
        // A lat or lng extra wins. Without one the city's centre is used, and without a city the
        // value is 0. An extra that failed to parse is absent as well, so it also falls back.
        lat = bundle.getDouble("lat", cityInfo == null ? 0 : cityInfo.city_lat);
        longitude = bundle.getDouble("lng", cityInfo == null ? 0 : cityInfo.city_lng);
        latLng = new LatLng(lat, longitude);
        // initMapViews needs latLng set first, and mapView.onCreate must follow it with the saved
        // state.
        initMapViews();
        mapView.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the old fragment, so a new one is added only
        // on first creation.
        if (savedInstanceState == null) {
            addressFragment = SearchUpAddressFragment.newInstance(bundle);
            showFragment(R.id.search_up_bottom_layout, addressFragment);
        }
    }

    /**
     * From the search below: null closes the screen (back); a bundle asking to use the GPS moves
     * the map to where the rider is; any other is the pick-up chosen (location_select,
     * city_info, ...), which goes back to the caller.
     */
    public final void restoreInstanceState(Bundle savedInstanceState) {
        // Unlike the destination screen there is no isLoading guard here, so only isFinishing
        // stops a second result once finish has been called.
        if (isFinishing()) {
            return;
        }
        if (savedInstanceState == null) {
            finish();
            return;
        }
        // The useGps case keeps the screen open. The map moves later, when onLocationChanged gets
        // a fix.
        if (savedInstanceState.getBoolean("useGps", false)) {
            startLocation();
            return;
        }
        Intent data = new Intent();
        data.putExtras(savedInstanceState);
        setResult(RESULT_OK, data);
        finish();
    }

    private static void putIntentExtra(String key, Intent intent, Bundle bundle,
                                       IntentKeyTypes keyType) {
        // This follows the same conversion rules as the destination screen's helper: absent keys
        // are skipped, and text that cannot be parsed as a number is dropped.
        if (!intent.hasExtra(key)) {
            return;
        }
        Object value = intent.getExtras().get(key);
        switch (keyType) {
            case STRING_TYPE:
                bundle.putString(key, value == null ? null : String.valueOf(value));
                break;
            case BOOLEAN_TYPE:
                bundle.putBoolean(key, value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value)));
                break;
            case INT_TYPE:
                if (value instanceof Number) {
                    bundle.putInt(key, ((Number) value).intValue());
                } else {
                    try {
                        bundle.putInt(key, Integer.parseInt(String.valueOf(value)));
                    } catch (NumberFormatException e) {
                        // not a number: left out
                    }
                }
                break;
            case DOUBLE_TYPE:
                // Some callers put coordinates as text.
                if (value instanceof Number) {
                    bundle.putDouble(key, ((Number) value).doubleValue());
                } else {
                    try {
                        bundle.putDouble(key, Double.parseDouble(String.valueOf(value)));
                    } catch (NumberFormatException e) {
                        // not a number: left out
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initMapViews() {
        // The map is built in code, not in the layout, so the starting camera can be passed in.
        // Adding it at index 0 puts it beneath the container's other children.
        mapView = new MapView(this, new AMapOptions().camera(new CameraPosition(latLng, MAP_ZOOM, 0, 0)));
        ((FrameLayout) findViewById(R.id.search_up_map_container)).addView(mapView, 0,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(markerClickListener);
        // MarkerManager draws the points that onEventMainThread(MapMarkerData) hands it.
        presenter = new MarkerManager(aMap, this);
    }

    /**
     * The map is up: the places near its centre are asked for.
     */
    @Override
    public void onMapLoaded() {
        isInitialized = true;
        // Camera-finish events before this point are ignored while isInitialized is false, so this
        // is the first centre sent to the search.
        postCenter(aMap.getCameraPosition().target);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        isCameraMoving = true;
    }

    /**
     * The map stopped at a new centre: the search lists the places there.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        isCameraMoving = false;
        isMapMoving = false;
        // latLng, lat and longitude always follow the last centre the map settled on.
        latLng = position.target;
        lat = latLng.latitude;
        longitude = latLng.longitude;
        if (isInitialized) {
            postCenter(latLng);
        }
    }

    /**
     * Where the rider is (asked by the GPS buttons): the map goes there; without a fix the map
     * stays.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Pending is cleared and the client stopped before the result is checked, so a failed fix
        // ends the request just as a good one does. A fix counts only with error code 0.
        isLocationPending = false;
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        isFirstLocate = false;
        isLocationChanged = true;
        moveCamera(new CameraPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), MAP_ZOOM, 0, 0));
    }

    private void moveCamera(CameraPosition position) {
        // Only the target of position is used, and zoom, tilt and bearing stay as the map has
        // them. A null map or position is ignored.
        if (aMap == null || position == null) {
            return;
        }
        // isMapMoving stays true until onCameraChangeFinish clears it.
        isMapMoving = true;
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(position.target));
    }

    private void postCenter(LatLng center) {
        MapCenterInfo info = new MapCenterInfo();
        info.center = center;
        EventBus.getDefault().post(info);
    }

    private void startLocation() {
        // The client is made once and reused. Each startLocation asks it for one fix that includes
        // an address.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
            locationClient.setLocationListener(this);
        }
        isLocationPending = true;
        locationClient.startLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering comes first, so no event handler runs against a map or client that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        timer.cancel();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected int[] setFragmentContainerIds() {
        return new int[] {R.id.search_up_bottom_layout};
    }

    /**
     * There is a separate handler for each event type: MapMarkerData, EmptyStub and
     * LocationSnapshot. The places found near the centre show as dots on the map.
     */
    public void onEventMainThread(MapMarkerData event) {
        if (presenter != null && event != null) {
            // event.points go to MarkerManager. Without a presenter or an event nothing happens.
            presenter.setItems(event.points);
        }
    }

    /** 重新定位: the map goes to where the rider is. */
    public void onEventMainThread(EmptyStub event) {
        startLocation();
    }

    /** A city was picked: the map goes to it. */
    public void onEventMainThread(LocationSnapshot event) {
        if (event != null) {
            // isCityChanged is set to the opposite of the snapshot's valid flag.
            isCityChanged = !event.valid;
            moveCamera(new CameraPosition(new LatLng(event.latitude, event.longitude), MAP_ZOOM, 0, 0));
        }
    }


    private void fade() {
    }
    
    /**
     * These static accessors give code outside the activity access to its city, map, markers and
     * pending-location flag.
     */
    public static BaseCityInfo getCityInfo(SearchUpAddressActivity activity) {
        return activity.cityInfo;
    }

    public static
    void
            updateCamera(SearchUpAddressActivity activity, CameraPosition position) {
        // This goes through moveCamera, so a null map or position is ignored and isMapMoving is
        // set.
        activity.moveCamera(position);
    }

    public static MarkerManager getPresenter(SearchUpAddressActivity activity) {
        return activity.presenter;
    }

    public static AMap getAMap(SearchUpAddressActivity activity) {
        return activity.aMap;
    }

    public static boolean isLocationPending(SearchUpAddressActivity activity) {
        return activity.isLocationPending;
    }
}
