package com.lorvalix.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseMapActivity;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.order.fragment.SearchUpAddressFragment;
import com.lorvalix.singledex.SingleDex;

import java.util.Timer;

import unnamed.EmptyStub;
import unnamed.LocationSnapshot;
import unnamed.MapMarkerData;
import unnamed.MarkerManager;
import unnamed.SearchUpMarkerClickListener;

/**
 * One instance acts as camera, location and map-load listener.
 */
public class SearchUpAddressActivity extends BaseMapActivity implements AMap.OnCameraChangeListener,
        AMapLocationListener,
        AMap.OnMapLoadedListener {
	static {
	    // Runs once on first use of the class, before onCreate.
	    ELibrary.getLibrary().i1("MjYyNQ==");
	}

	public MapView mapView;
    private AMap aMap;
    private boolean isInitialized = false;

    private MarkerManager presenter;

    LatLng latLng = null;
    private Marker centerMarker;
    private Marker pinMarker;

    /**
     * java.util.Timer starts its thread on construction, so each instance owns a timer thread from
     * creation on.
     */
    private Timer timer = new Timer();

    private SearchUpAddressFragment addressFragment;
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
     * Built during field initialisation, before onCreate, and holds this activity.
     */
    private AMap.OnMarkerClickListener markerClickListener = new SearchUpMarkerClickListener(this);

    /**
     * Names the value type that putIntentExtra handles for a given key.
     */
    public enum IntentKeyTypes {
        STRING_TYPE, BOOLEAN_TYPE, INT_TYPE, DOUBLE_TYPE;

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
    }


    public final void restoreInstanceState(Bundle savedInstanceState) {
        
    }

    private static void putIntentExtra(String key, Intent intent, Bundle bundle,
                                       IntentKeyTypes keyType) {
        
    }

    private void initMapViews() {
        
    }

    @Override
    public void onMapLoaded() {
       

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
       
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
       
    }

    private void moveCamera(CameraPosition position) {
        
    }

    @Override
    public void onResume() {
        
    }

    @Override
    public void onPause() {
        
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        
    }

    @Override
    public void onDestroy() {
       
    }

    @Override
    protected int[] setFragmentContainerIds() {
        return null;
    }

    /**
     * There is a separate handler for each event type: MapMarkerData, EmptyStub and
     * LocationSnapshot.
     */
    public void onEventMainThread(MapMarkerData event) {
        
    }

    public void onEventMainThread(EmptyStub event) {
        
    }

    public void onEventMainThread(LocationSnapshot event) {

    }


    private void fade() {
    }
    
    /**
     * Static accessors for code outside this class, such as the marker click listener built with
     * this instance.
     */
    public static BaseCityInfo getCityInfo(SearchUpAddressActivity activity) {
        return activity.cityInfo;
    }

    public static
    void
            updateCamera(SearchUpAddressActivity activity, CameraPosition position) {
        // Goes through private moveCamera so outside callers get the same camera handling.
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
