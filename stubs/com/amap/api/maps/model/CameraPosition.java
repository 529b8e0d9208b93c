/*
 * Stand-in for the AMap map SDK's CameraPosition: a plain value, where the map looks (target),
 * how close (zoom level) and how it is turned (tilt, bearing).
 */

package com.amap.api.maps.model;

public final class CameraPosition {

	public final LatLng target;
	public final float zoom;
	public final float tilt;
	public final float bearing;

	public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
		this.target = target;
		this.zoom = zoom;
		this.tilt = tilt;
		this.bearing = bearing;
	}
}
