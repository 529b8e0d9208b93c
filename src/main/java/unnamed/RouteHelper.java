package unnamed;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.mode.RollOrderModel;
import com.lorvalix.base.mode.RouteInfo;

public final class RouteHelper {
	/**
	 * DISTANCE is an instance field, not static, so it is read through a RouteHelper object.
	 */
	public final int DISTANCE=30;

	static {
		ELibrary.getLibrary().i1("MzMwNg==");
	}
	
	/**
	 * Works out the way left from the car (startLatLng) to the drop-off (endLatLng); the card of
	 * the trip page then says how far and how long it is. Within DISTANCE metres the car is there.
	 */
	public final void drawRoute(DispatchFragement fragment, LatLng startLatLng, LatLng endLatLng, RollOrderModel model) {
		if (AMapUtils.calculateLineDistance(startLatLng, endLatLng) <= DISTANCE) {
			new RouteCallback2(this, model, fragment).onRouteResult(new RouteInfo());
			return;
		}
		new RouteSearcher(fragment.getContext()).searchRoute(startLatLng.latitude, startLatLng.longitude,
				endLatLng.latitude, endLatLng.longitude, new RouteCallback2(this, model, fragment));
	}

	private void fade() {
	}
}
