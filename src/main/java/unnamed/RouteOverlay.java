package unnamed;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;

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

	/**
	 * The route starts at a pick-up marker, as on the trip page.
	 */
	@Override
	public final BitmapDescriptor getStartBitmapDescriptor() {
		return BitmapDescriptorFactory.fromResource(R.drawable.get_on_address_icon);
	}

	/**
	 * The route ends at a drop-off marker, as on the trip page.
	 */
	@Override
	public final BitmapDescriptor getEndBitmapDescriptor() {
		return BitmapDescriptorFactory.fromResource(R.drawable.get_off_address_icon);
	}

	/**
	 * The route is drawn in the trip cards' blue.
	 */
	@Override
	public final int getDriveColor() {
		return PilotApp.getInstance().getResources().getColor(R.color.card_diispatching_info_bluecolor);
	}

	private void fade() {
	}

}
