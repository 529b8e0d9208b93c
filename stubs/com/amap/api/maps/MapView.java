/*
 * Stand-in for the AMap map SDK's MapView: a plain FrameLayout that holds an AMap. It draws no
 * tiles; it shows the open info window above its marker, passes every touch to the map-touch
 * listener, moves the camera when dragged with one finger (if scroll gestures are on), and hands
 * a tap on a marker to the map. Its lifecycle calls keep the camera across a saved state.
 */

package com.amap.api.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;

public class MapView extends FrameLayout {

	private final AMap map;
	private final int touchSlop;
	private View infoWindow;
	private float downX;
	private float downY;
	private float lastX;
	private float lastY;
	private boolean dragging;

	public MapView(Context context, AMapOptions options) {
		super(context);
		map = new AMap(this, options != null ? options.camera : null);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public AMap getMap() {
		return map;
	}

	public void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			map.restoreState(savedInstanceState);
		}
	}

	/** Nothing is drawn in the background, so there is nothing to resume. */
	public void onResume() {
	}

	/** Nothing is drawn in the background, so there is nothing to pause. */
	public void onPause() {
	}

	public void onSaveInstanceState(Bundle outState) {
		map.saveState(outState);
	}

	public void onDestroy() {
		map.destroy();
		hideInfoWindow();
	}

	void showInfoWindow(View window, View.OnClickListener clickListener) {
		hideInfoWindow();
		infoWindow = window;
		if (window.getParent() instanceof android.view.ViewGroup) {
			((android.view.ViewGroup) window.getParent()).removeView(window);
		}
		window.setOnClickListener(clickListener);
		addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	void hideInfoWindow() {
		if (infoWindow != null) {
			removeView(infoWindow);
			infoWindow = null;
		}
	}

	/**
	 * Like the SDK's map, whose drawing surface fills it, the view takes all the room it is given,
	 * wrap_content too.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		Marker marker = map.infoWindowMarker();
		if (infoWindow != null && marker != null && marker.getPosition() != null) {
			// The window stands above the marker's image, centred on its position.
			Point point = map.getProjection().toScreenLocation(marker.getPosition());
			int width = infoWindow.getMeasuredWidth();
			int height = infoWindow.getMeasuredHeight();
			int x = point.x - width / 2;
			int y = point.y - iconHeight(marker) - height;
			infoWindow.layout(x, y, x + width, y + height);
		}
		if (getWidth() > 0 && getHeight() > 0) {
			map.onLaidOut();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		map.onTouch(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = event.getX();
			downY = lastY = event.getY();
			dragging = false;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop)) {
				dragging = map.scrollGesturesEnabled() && event.getPointerCount() == 1;
			}
			if (dragging) {
				map.scrollBy(event.getX() - lastX, event.getY() - lastY);
			}
			lastX = event.getX();
			lastY = event.getY();
			return true;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				dragging = false;
				map.scrollFinished();
			} else if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
				Marker tapped = markerAt(event.getX(), event.getY());
				if (tapped != null) {
					map.onMarkerTapped(tapped);
				}
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				dragging = false;
				map.scrollFinished();
			}
			return true;
		default:
			return true;
		}
	}

	/**
	 * The topmost visible marker whose image covers the pixel. The image is taken as a square of
	 * its height standing on the marker's position.
	 */
	private Marker markerAt(float x, float y) {
		ArrayList<Marker> markers = map.markers();
		for (int i = markers.size() - 1; i >= 0; i--) {
			Marker marker = markers.get(i);
			if (!marker.isVisible() || marker.getPosition() == null) {
				continue;
			}
			int size = iconHeight(marker);
			Point point = map.getProjection().toScreenLocation(marker.getPosition());
			if (x >= point.x - size / 2f && x <= point.x + size / 2f && y >= point.y - size && y <= point.y) {
				return marker;
			}
		}
		return null;
	}

	private static int iconHeight(Marker marker) {
		ArrayList<BitmapDescriptor> icons = marker.getIcons();
		return icons.isEmpty() ? 0 : icons.get(0).getHeight();
	}
}
