package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.edog.ELibrary;

/**
 * 高德地图的驾车路线覆盖层
 */
public final class RouteOverlay extends DrivingRouteOverlay {
	
	static {
		ELibrary.getLibrary().i1("MzMwMA==");
	}
	
	/**
	 * Arguments pass straight to DrivingRouteOverlay; this class only overrides the marker and
	 * colour getters.
	 */
	public RouteOverlay(Context context, AMap amap, DrivePath drivePath, LatLonPoint startPoint, LatLonPoint endPoint) {
		super(context, amap, drivePath, startPoint, endPoint);
	}

	@Override
	public final BitmapDescriptor getStartBitmapDescriptor() {
		return null;
	}

	@Override
	public final BitmapDescriptor getEndBitmapDescriptor() {
		return null;
	}

	@Override
	public final int getDriveColor() {
		// A colour int of 0 is fully transparent in Android's ARGB packing.
		return 0;
	}

	private void fade() {
	}

}
