/*
 * Stand-in for the AMap map SDK's UiSettings: which controls the map shows and which gestures it
 * takes. The stand-in map draws no controls and follows only one-finger drags (scroll gestures).
 */

package com.amap.api.maps;

public final class UiSettings {

	boolean scrollGesturesEnabled = true;
	boolean zoomGesturesEnabled = true;
	boolean rotateGesturesEnabled = true;
	boolean tiltGesturesEnabled = true;
	boolean zoomControlsEnabled = true;
	boolean myLocationButtonEnabled = false;

	UiSettings() {
	}

	public void setScrollGesturesEnabled(boolean enabled) {
		this.scrollGesturesEnabled = enabled;
	}

	public void setZoomGesturesEnabled(boolean enabled) {
		this.zoomGesturesEnabled = enabled;
	}

	public void setRotateGesturesEnabled(boolean enabled) {
		this.rotateGesturesEnabled = enabled;
	}

	public void setTiltGesturesEnabled(boolean enabled) {
		this.tiltGesturesEnabled = enabled;
	}

	public void setZoomControlsEnabled(boolean enabled) {
		this.zoomControlsEnabled = enabled;
	}

	public void setMyLocationButtonEnabled(boolean enabled) {
		this.myLocationButtonEnabled = enabled;
	}
}
