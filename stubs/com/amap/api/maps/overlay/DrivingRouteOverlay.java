/*
 * Stand-in for the AMap SDK's DrivingRouteOverlay: shows a driving route on a map as markers at
 * its start and end, with the images a subclass gives, and moves the camera to show both ends.
 * The stand-in's routes are straight lines (see RouteSearch), so there are no step nodes or
 * through points to show, and no line is painted.
 */

package com.amap.api.maps.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.ArrayList;

public class DrivingRouteOverlay {

	private final AMap map;
	private final LatLng start;
	private final LatLng end;
	private final ArrayList<Marker> markers = new ArrayList<Marker>();

	public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end) {
		this.map = map;
		this.start = new LatLng(start.getLatitude(), start.getLongitude());
		this.end = new LatLng(end.getLatitude(), end.getLongitude());
	}

	protected BitmapDescriptor getStartBitmapDescriptor() {
		return null;
	}

	protected BitmapDescriptor getEndBitmapDescriptor() {
		return null;
	}

	/** The colour of the route line for subclasses to change; the stand-in paints no line. */
	protected int getDriveColor() {
		return Color.BLUE;
	}

	public void addToMap() {
		markers.add(map.addMarker(new MarkerOptions().position(start).icon(getStartBitmapDescriptor())));
		markers.add(map.addMarker(new MarkerOptions().position(end).icon(getEndBitmapDescriptor())));
	}

	public void removeFromMap() {
		for (Marker marker : markers) {
			marker.remove();
		}
		markers.clear();
	}

	/** A straight route has no step nodes, so there is nothing to show or hide. */
	public void setNodeIconVisibility(boolean visible) {
	}

	/** A straight route has no through points, so there is nothing to show or hide. */
	public void setThroughPointIconVisibility(boolean visible) {
	}

	public void zoomToSpan() {
		LatLngBounds bounds = LatLngBounds.builder().include(start).include(end).build();
		map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
	}
}
