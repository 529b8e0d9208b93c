/*
 * Stand-in for the AMap map SDK's AMapOptions: the settings a MapView is built with; here only
 * the camera it first shows.
 */

package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class AMapOptions {

	CameraPosition camera;

	public AMapOptions camera(CameraPosition camera) {
		this.camera = camera;
		return this;
	}
}
