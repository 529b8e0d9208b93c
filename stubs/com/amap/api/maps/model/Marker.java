/*
 * Stand-in for the AMap map SDK's Marker: a point on the map with an image, made by
 * AMap.addMarker. It keeps its position, image and visibility, and asks its map to show or hide
 * its info window, to put it on top or to drop it.
 */

package com.amap.api.maps.model;

import java.util.ArrayList;

public final class Marker {

	private final OverlayHost host;
	private LatLng position;
	/** Set by setPositionByPixels: the marker then stays on this pixel of the view. */
	private int pixelX;
	private int pixelY;
	private boolean byPixels;
	private BitmapDescriptor icon;
	private boolean visible;

	public Marker(OverlayHost host, MarkerOptions options) {
		this.host = host;
		this.position = options.position;
		this.icon = options.icon;
		this.visible = options.visible;
	}

	public LatLng getPosition() {
		if (byPixels) {
			return host.fromScreenLocation(pixelX, pixelY);
		}
		return position;
	}

	public void setPosition(LatLng position) {
		this.position = position;
		this.byPixels = false;
		host.overlayChanged(this);
	}

	/** Pins the marker to a pixel of the map view; it stays there while the map moves under it. */
	public void setPositionByPixels(int x, int y) {
		this.pixelX = x;
		this.pixelY = y;
		this.byPixels = true;
		host.overlayChanged(this);
	}

	public ArrayList<BitmapDescriptor> getIcons() {
		ArrayList<BitmapDescriptor> icons = new ArrayList<BitmapDescriptor>();
		if (icon != null) {
			icons.add(icon);
		}
		return icons;
	}

	public void setIcon(BitmapDescriptor icon) {
		this.icon = icon;
		host.overlayChanged(this);
	}

	public boolean isVisible() {
		return visible;
	}

	/** A hidden marker takes its info window with it. */
	public void setVisible(boolean visible) {
		this.visible = visible;
		if (!visible) {
			host.hideInfoWindow(this);
		}
		host.overlayChanged(this);
	}

	public void setToTop() {
		host.bringToTop(this);
	}

	public void showInfoWindow() {
		host.showInfoWindow(this);
	}

	public void hideInfoWindow() {
		host.hideInfoWindow(this);
	}

	public boolean isInfoWindowShown() {
		return host.isInfoWindowShown(this);
	}

	public void remove() {
		host.removeOverlay(this);
	}
}
