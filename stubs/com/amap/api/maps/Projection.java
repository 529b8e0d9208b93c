/*
 * Stand-in for the AMap map SDK's Projection: turns map points into pixels of the map view and
 * back, for the map's current camera, with the Web Mercator projection on 256-pixel tiles (the
 * whole world is 256 * 2^zoom pixels wide). Tilt and bearing are not applied.
 */

package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {

	/** Web Mercator stops short of the poles. */
	private static final double MAX_LATITUDE = 85.05112878;

	private final AMap map;

	Projection(AMap map) {
		this.map = map;
	}

	public Point toScreenLocation(LatLng point) {
		CameraPosition camera = map.getCameraPosition();
		double size = worldSize(camera.zoom);
		double x = (lngToX(point.longitude) - lngToX(camera.target.longitude)) * size + map.viewWidth() / 2.0;
		double y = (latToY(point.latitude) - latToY(camera.target.latitude)) * size + map.viewHeight() / 2.0;
		return new Point((int) Math.round(x), (int) Math.round(y));
	}

	LatLng fromScreenLocation(int screenX, int screenY) {
		CameraPosition camera = map.getCameraPosition();
		double size = worldSize(camera.zoom);
		double x = lngToX(camera.target.longitude) + (screenX - map.viewWidth() / 2.0) / size;
		double y = latToY(camera.target.latitude) + (screenY - map.viewHeight() / 2.0) / size;
		return new LatLng(yToLat(y), xToLng(x));
	}

	static double worldSize(float zoom) {
		return 256.0 * Math.pow(2.0, zoom);
	}

	/** Longitude as a fraction of the world's width, 0 at -180 degrees. */
	static double lngToX(double longitude) {
		return (longitude + 180.0) / 360.0;
	}

	/** Latitude as a fraction of the world's height, 0 at the top. */
	static double latToY(double latitude) {
		double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
		double sin = Math.sin(Math.toRadians(lat));
		return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
	}

	static double xToLng(double x) {
		return x * 360.0 - 180.0;
	}

	static double yToLat(double y) {
		return Math.toDegrees(Math.atan(Math.sinh((0.5 - y) * 2 * Math.PI)));
	}
}
