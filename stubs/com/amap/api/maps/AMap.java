/*
 * Stand-in for the AMap map SDK's AMap, the map shown by a MapView. The map is only a renderer:
 * it keeps its camera, markers, circles, info window, settings and listeners. Every camera move
 * (moveCamera, animateCamera, a drag on the MapView) tells the camera listener on the main
 * looper, as the SDK does: onCameraChange, then onCameraChangeFinish (an animation takes 250 ms,
 * or ends early on stopAnimation). The map reports itself loaded once its view has a size. Touches
 * on the view go to the map-touch listener.
 */

package com.amap.api.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.OverlayHost;

import java.util.ArrayList;

public final class AMap {

	private static final float MIN_ZOOM = 3f;
	private static final float MAX_ZOOM = 19f;
	private static final long ANIMATION_MILLIS = 250;
	/** The SDK starts at Beijing's centre when no camera is given. */
	private static final CameraPosition DEFAULT_CAMERA = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);

	private static final String STATE_LATITUDE = "amap.camera.latitude";
	private static final String STATE_LONGITUDE = "amap.camera.longitude";
	private static final String STATE_ZOOM = "amap.camera.zoom";
	private static final String STATE_TILT = "amap.camera.tilt";
	private static final String STATE_BEARING = "amap.camera.bearing";

	private final MapView mapView;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final UiSettings uiSettings = new UiSettings();
	private final ArrayList<Marker> markers = new ArrayList<Marker>();
	private final ArrayList<Circle> circles = new ArrayList<Circle>();
	private final OverlayHost host = new Host();
	private CameraPosition camera;
	/** The end of the running animation, if any. */
	private Runnable pendingFinish;
	private boolean loaded;
	private boolean trafficEnabled;
	private boolean myLocationEnabled;
	private int myLocationType;
	private Marker infoWindowMarker;

	private OnCameraChangeListener cameraChangeListener;
	private OnMapLoadedListener mapLoadedListener;
	private OnMapTouchListener mapTouchListener;
	private OnMarkerClickListener markerClickListener;
	private OnInfoWindowClickListener infoWindowClickListener;
	private InfoWindowAdapter infoWindowAdapter;

	AMap(MapView mapView, CameraPosition camera) {
		this.mapView = mapView;
		this.camera = camera != null ? camera : DEFAULT_CAMERA;
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public float getMaxZoomLevel() {
		return MAX_ZOOM;
	}

	public float getMinZoomLevel() {
		return MIN_ZOOM;
	}

	public Projection getProjection() {
		return new Projection(this);
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void moveCamera(CameraUpdate update) {
		changeCamera(update, false);
	}

	public void animateCamera(CameraUpdate update) {
		changeCamera(update, true);
	}

	/** Ends a running animation now; the camera listener still hears that it finished. */
	public void stopAnimation() {
		if (pendingFinish != null) {
			Runnable finish = pendingFinish;
			pendingFinish = null;
			handler.removeCallbacks(finish);
			handler.post(finish);
		}
	}

	private void changeCamera(CameraUpdate update, boolean animated) {
		stopAnimation();
		camera = update.apply(camera, viewWidth(), viewHeight(), MIN_ZOOM, MAX_ZOOM);
		mapView.requestLayout();
		final CameraPosition position = camera;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (cameraChangeListener != null) {
					cameraChangeListener.onCameraChange(position);
				}
			}
		});
		Runnable finish = new Runnable() {
			@Override
			public void run() {
				if (pendingFinish == this) {
					pendingFinish = null;
				}
				if (cameraChangeListener != null) {
					cameraChangeListener.onCameraChangeFinish(position);
				}
			}
		};
		if (animated) {
			pendingFinish = finish;
			handler.postDelayed(finish, ANIMATION_MILLIS);
		} else {
			handler.post(finish);
		}
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(host, options);
		markers.add(marker);
		mapView.requestLayout();
		return marker;
	}

	/** With moveToCenter the camera then shows all the new markers. */
	public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
		ArrayList<Marker> added = new ArrayList<Marker>();
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		for (MarkerOptions option : options) {
			Marker marker = addMarker(option);
			added.add(marker);
			if (marker.getPosition() != null) {
				builder.include(marker.getPosition());
			}
		}
		if (moveToCenter && !added.isEmpty()) {
			moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
		}
		return added;
	}

	public Circle addCircle(CircleOptions options) {
		Circle circle = new Circle(host, options);
		circles.add(circle);
		return circle;
	}

	/** Removes every marker, circle and the info window. */
	public void clear() {
		if (infoWindowMarker != null) {
			host.hideInfoWindow(infoWindowMarker);
		}
		markers.clear();
		circles.clear();
		mapView.requestLayout();
	}

	/**
	 * Only stores the flag, and nothing in this class reads it, so no traffic is drawn; the AMap
	 * SDK draws its live traffic layer on the map when this is on.
	 */
	public void setTrafficEnabled(boolean enabled) {
		this.trafficEnabled = enabled;
	}

	/**
	 * Only stores the flag, so no my-location dot is drawn and no position is sought; the SDK
	 * shows the device's position layer on the map when this is enabled.
	 */
	public void setMyLocationEnabled(boolean enabled) {
		this.myLocationEnabled = enabled;
	}

	/**
	 * Only stored, with no effect; in the SDK the type sets how the my-location layer behaves, for
	 * example whether the map follows or rotates with the device.
	 */
	public void setMyLocationType(int type) {
		this.myLocationType = type;
	}

	public void setOnCameraChangeListener(OnCameraChangeListener listener) {
		this.cameraChangeListener = listener;
	}

	/** Heard once, when the map first has a size; a listener set later hears nothing. */
	public void setOnMapLoadedListener(OnMapLoadedListener listener) {
		this.mapLoadedListener = listener;
	}

	public void setOnMapTouchListener(OnMapTouchListener listener) {
		this.mapTouchListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		this.markerClickListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		this.infoWindowClickListener = listener;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		this.infoWindowAdapter = adapter;
	}

	// ---- for MapView and Projection ----

	int viewWidth() {
		return mapView.getWidth();
	}

	int viewHeight() {
		return mapView.getHeight();
	}

	Marker infoWindowMarker() {
		return infoWindowMarker;
	}

	boolean scrollGesturesEnabled() {
		return uiSettings.scrollGesturesEnabled;
	}

	void onLaidOut() {
		if (!loaded) {
			loaded = true;
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (mapLoadedListener != null) {
						mapLoadedListener.onMapLoaded();
					}
				}
			});
		}
	}

	void onTouch(MotionEvent event) {
		if (mapTouchListener != null) {
			mapTouchListener.onTouch(event);
		}
	}

	/** A drag of the view by (dx, dy) pixels: the map follows the finger. */
	void scrollBy(float dx, float dy) {
		stopAnimation();
		LatLng target = getProjection().fromScreenLocation(Math.round(viewWidth() / 2f - dx), Math.round(viewHeight() / 2f - dy));
		camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
		mapView.requestLayout();
		final CameraPosition position = camera;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (cameraChangeListener != null) {
					cameraChangeListener.onCameraChange(position);
				}
			}
		});
	}

	void scrollFinished() {
		final CameraPosition position = camera;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (cameraChangeListener != null) {
					cameraChangeListener.onCameraChangeFinish(position);
				}
			}
		});
	}

	/**
	 * A tap on the marker: the marker-click listener may take it, otherwise the marker's info
	 * window opens, as in the SDK.
	 */
	void onMarkerTapped(Marker marker) {
		if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
			return;
		}
		marker.showInfoWindow();
	}

	/** All markers, the topmost last. */
	ArrayList<Marker> markers() {
		return markers;
	}

	void saveState(Bundle outState) {
		outState.putDouble(STATE_LATITUDE, camera.target.latitude);
		outState.putDouble(STATE_LONGITUDE, camera.target.longitude);
		outState.putFloat(STATE_ZOOM, camera.zoom);
		outState.putFloat(STATE_TILT, camera.tilt);
		outState.putFloat(STATE_BEARING, camera.bearing);
	}

	void restoreState(Bundle savedState) {
		if (savedState.containsKey(STATE_LATITUDE)) {
			camera = new CameraPosition(new LatLng(savedState.getDouble(STATE_LATITUDE), savedState.getDouble(STATE_LONGITUDE)),
					savedState.getFloat(STATE_ZOOM), savedState.getFloat(STATE_TILT), savedState.getFloat(STATE_BEARING));
		}
	}

	void destroy() {
		handler.removeCallbacksAndMessages(null);
		pendingFinish = null;
		infoWindowMarker = null;
		markers.clear();
		circles.clear();
		cameraChangeListener = null;
		mapLoadedListener = null;
		mapTouchListener = null;
		markerClickListener = null;
		infoWindowClickListener = null;
		infoWindowAdapter = null;
	}

	private final class Host implements OverlayHost {

		@Override
		public void removeOverlay(Object overlay) {
			if (overlay == infoWindowMarker) {
				hideInfoWindow(infoWindowMarker);
			}
			markers.remove(overlay);
			circles.remove(overlay);
			mapView.requestLayout();
		}

		@Override
		public void overlayChanged(Marker marker) {
			mapView.requestLayout();
		}

		/** The adapter's window, or its contents; without either no window opens. */
		@Override
		public void showInfoWindow(final Marker marker) {
			if (infoWindowAdapter == null || !markers.contains(marker)) {
				return;
			}
			View window = infoWindowAdapter.getInfoWindow(marker);
			if (window == null) {
				window = infoWindowAdapter.getInfoContents(marker);
			}
			if (window == null) {
				return;
			}
			infoWindowMarker = marker;
			mapView.showInfoWindow(window, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (infoWindowClickListener != null) {
						infoWindowClickListener.onInfoWindowClick(marker);
					}
				}
			});
		}

		@Override
		public void hideInfoWindow(Marker marker) {
			if (marker == infoWindowMarker) {
				infoWindowMarker = null;
				mapView.hideInfoWindow();
			}
		}

		@Override
		public boolean isInfoWindowShown(Marker marker) {
			return marker == infoWindowMarker;
		}

		@Override
		public void bringToTop(Marker marker) {
			if (markers.remove(marker)) {
				markers.add(marker);
			}
		}

		@Override
		public LatLng fromScreenLocation(int x, int y) {
			return getProjection().fromScreenLocation(x, y);
		}
	}

	public interface OnCameraChangeListener {
		void onCameraChange(CameraPosition position);

		void onCameraChangeFinish(CameraPosition position);
	}

	public interface OnMapLoadedListener {
		void onMapLoaded();
	}

	public interface OnMapTouchListener {
		void onTouch(MotionEvent event);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}
}
