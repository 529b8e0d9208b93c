/*
 * Part of the stand-in for the AMap map SDK (not an SDK type the app uses): the link from a
 * Marker or Circle back to the AMap that holds it, so that removing a marker, showing its info
 * window or moving it by screen pixels reaches the map. The real SDK has its own delegates here.
 */

package com.amap.api.maps.model;

public interface OverlayHost {

	/** Drops a Marker or Circle from the map. */
	void removeOverlay(Object overlay);

	/** A marker moved, changed its image or was shown or hidden. */
	void overlayChanged(Marker marker);

	void showInfoWindow(Marker marker);

	void hideInfoWindow(Marker marker);

	boolean isInfoWindowShown(Marker marker);

	/** Draws the marker above all the others from now on. */
	void bringToTop(Marker marker);

	/** The point of the map under the given pixel of the map view. */
	LatLng fromScreenLocation(int x, int y);
}
