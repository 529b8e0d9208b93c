/*
 * Stand-in for the AMap search SDK's DrivePath: one driving route, with its length in metres and
 * its time in seconds. The stand-in's paths are straight lines (see RouteSearch).
 */

package com.amap.api.services.route;

public class DrivePath {

	private final float distance;
	private final long duration;

	DrivePath(float distance, long duration) {
		this.distance = distance;
		this.duration = duration;
	}

	public float getDistance() {
		return distance;
	}

	public long getDuration() {
		return duration;
	}
}
