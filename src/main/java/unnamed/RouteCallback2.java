package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.mode.RollOrderModel;
import com.lorvalix.base.mode.RouteInfo;

/**
 * Route-search result handler; holds the helper, order model and fragment that were current when
 * the search started.
 */
final class RouteCallback2 implements RouteSearcher.RouteCallback {
	final RollOrderModel model;
	final RouteHelper routeHelper;
	final DispatchFragement fragment;

	static {
		ELibrary.getLibrary().i1("MzMwNw==");
	}
	
	RouteCallback2(RouteHelper routeHelper, RollOrderModel model, DispatchFragement fragment) {
		this.routeHelper=routeHelper;
		this.model=model;
		this.fragment=fragment;
	}

	@Override
	public final void onRouteResult(RouteInfo info) {
	}

	private void fade() {
	}
}
