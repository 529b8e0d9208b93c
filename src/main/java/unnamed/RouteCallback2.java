package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.R;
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

	/**
	 * The card of a car on its way to the drop-off says how far it still is and how long it will
	 * take.
	 */
	@Override
	public final void onRouteResult(RouteInfo info) {
		if (info == null || !fragment.isAdded()) {
			return;
		}
		String text = String.format("距目的地%.1f公里，约%d分钟", info.trace / 1000f, (info.time + 59) / 60);
		fragment.fifthTips = TextFormatUtils.buildSpannableText(fragment.getContext(), text,
				fragment.getResources().getColor(R.color.card_diispatching_info_bluecolor),
				fragment.getResources().getDimension(R.dimen.dd_dimen_36px));
		fragment.updateStatusByAllotResult();
	}

	private void fade() {
	}
}
