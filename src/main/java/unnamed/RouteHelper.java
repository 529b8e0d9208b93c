package unnamed;

import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.mode.RollOrderModel;

public final class RouteHelper {
	/**
	 * DISTANCE is an instance field, not static, so it is read through a RouteHelper object.
	 */
	public final int DISTANCE=30;

	static {
		ELibrary.getLibrary().i1("MzMwNg==");
	}
	
	public final void drawRoute(DispatchFragement fragment, LatLng startLatLng, LatLng endLatLng, RollOrderModel model) {
	}

	private void fade() {
	}
}
