/*
 * Stand-in for the AMap map SDK's CameraUpdate: a move of the camera made by CameraUpdateFactory
 * (a new centre, a new zoom level, or a box to fit into the view), worked out against the camera
 * and view size at the time AMap carries it out.
 */

package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

	private final LatLng target;
	/** NaN keeps the zoom level. */
	private final float zoom;
	private final LatLngBounds bounds;
	private final int padding;

	CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
		this.target = target;
		this.zoom = zoom;
		this.bounds = bounds;
		this.padding = padding;
	}

	CameraPosition apply(CameraPosition current, int viewWidth, int viewHeight, float minZoom, float maxZoom) {
		LatLng newTarget = current.target;
		float newZoom = current.zoom;
		if (target != null) {
			newTarget = target;
		}
		if (!Float.isNaN(zoom)) {
			newZoom = zoom;
		}
		if (bounds != null) {
			double west = Projection.lngToX(bounds.southwest.longitude);
			double east = Projection.lngToX(bounds.northeast.longitude);
			double top = Projection.latToY(bounds.northeast.latitude);
			double bottom = Projection.latToY(bounds.southwest.latitude);
			newTarget = new LatLng(Projection.yToLat((top + bottom) / 2), Projection.xToLng((west + east) / 2));
			// The zoom that fits the box into the view less the padding on each side; a view not
			// laid out yet keeps the zoom level and only centres the box.
			int width = viewWidth - 2 * padding;
			int height = viewHeight - 2 * padding;
			if (width > 0 && height > 0) {
				double fitX = east > west ? log2(width / (256.0 * (east - west))) : maxZoom;
				double fitY = bottom > top ? log2(height / (256.0 * (bottom - top))) : maxZoom;
				newZoom = (float) Math.min(fitX, fitY);
			}
		}
		newZoom = Math.max(minZoom, Math.min(maxZoom, newZoom));
		return new CameraPosition(newTarget, newZoom, current.tilt, current.bearing);
	}

	private static double log2(double value) {
		return Math.log(value) / Math.log(2);
	}
}
