/*
 * Stand-in for the AMap map SDK's Circle: a circle on the map made by AMap.addCircle, keeping its
 * centre and radius (metres) until it is removed. Nothing is painted, so its colours are not kept.
 */

package com.amap.api.maps.model;

public final class Circle {

	private final OverlayHost host;
	private final LatLng center;
	private double radius;

	public Circle(OverlayHost host, CircleOptions options) {
		this.host = host;
		this.center = options.center;
		this.radius = options.radius;
	}

	public void setRadius(double radius) {
		this.radius = radius;
	}

	public void remove() {
		host.removeOverlay(this);
	}
}
