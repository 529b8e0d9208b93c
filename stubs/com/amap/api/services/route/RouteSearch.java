/*
 * Stand-in for the AMap search SDK's RouteSearch. With no route service to ask, a driving route
 * is the straight line between the two points: its length is Android's Location.distanceBetween,
 * its time that length at an average city driving speed of 30 km/h. The answer reaches the
 * listener on the main looper with result code 0, the SDK's success code.
 */

package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {

	private static final int SUCCESS = 0;
	/** 30 km/h in metres per second. */
	private static final double CITY_DRIVING_SPEED = 30.0 / 3.6;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnRouteSearchListener listener;

	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	public void calculateDriveRouteAsyn(DriveRouteQuery query) {
		LatLonPoint from = query.fromAndTo.from;
		LatLonPoint to = query.fromAndTo.to;
		float[] results = new float[1];
		Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), results);
		float distance = results[0];
		List<DrivePath> paths = new ArrayList<DrivePath>();
		paths.add(new DrivePath(distance, Math.round(distance / CITY_DRIVING_SPEED)));
		final DriveRouteResult result = new DriveRouteResult(from, to, paths);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onDriveRouteSearched(result, SUCCESS);
				}
			}
		});
	}

	public static class FromAndTo {

		final LatLonPoint from;
		final LatLonPoint to;

		public FromAndTo(LatLonPoint from, LatLonPoint to) {
			this.from = from;
			this.to = to;
		}
	}

	/**
	 * A driving route between two points. Only the two ends count: the stand-in's route is the
	 * straight line between them, whatever the driving mode and the points and roads to pass or
	 * avoid.
	 */
	public static class DriveRouteQuery {

		final FromAndTo fromAndTo;

		public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
				List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
			this.fromAndTo = fromAndTo;
		}
	}

	public interface OnRouteSearchListener {
		void onBusRouteSearched(BusRouteResult result, int resultCode);

		void onDriveRouteSearched(DriveRouteResult result, int resultCode);

		void onWalkRouteSearched(WalkRouteResult result, int resultCode);
	}
}
