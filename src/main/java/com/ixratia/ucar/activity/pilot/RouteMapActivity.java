/*
 * Shows an AMap map and asks for a driving route between two points taken from the intent extras.
 * The search runs asynchronously, and its result goes to RouteSearchListener2, which is given this
 * activity and can reach the map through getAMap. The activity forwards its own lifecycle calls to
 * the map view.
 */
package com.ixratia.ucar.activity.pilot;

import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.RouteSearchListener2;

/**
 *这个类主要用于
 *->地图的显示及交互
 *
 * It shows the driving route between the points its intent gives (doubles startLat, startLon,
 * endLat, endLon).
 */
public class RouteMapActivity extends BaseActivity {

	private MapView mapView;
	private AMap aMap;
	private RouteSearch routeSearch;

	static {
		ELibrary.getLibrary().i1("MjIwMQ==");
	}

	public static AMap getAMap(RouteMapActivity activity) {
		return activity.aMap;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapView = new MapView(this, new AMapOptions());
		setContentView(mapView);
		// MapView needs onCreate with the saved state before getMap is used.
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(new RouteSearchListener2(this));
		Intent intent = getIntent();
		// A missing extra reads as 0, so an absent coordinate becomes latitude or longitude 0.
		LatLonPoint from = new LatLonPoint(intent.getDoubleExtra("startLat", 0), intent.getDoubleExtra("startLon", 0));
		LatLonPoint to = new LatLonPoint(intent.getDoubleExtra("endLat", 0), intent.getDoubleExtra("endLon", 0));
		// Route mode 0, with no waypoints and no avoided areas.
		routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(from, to), 0, null, null, ""));
 	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		// The map is released before the activity itself is destroyed.
		mapView.onDestroy();
		super.onDestroy();
	}

	private void fade() {
	}
	
}
