/*
 * Route callback created with a SelectAirportDialogListener; onRouteResult receives a RouteInfo
 * and returns without reading it or the listener it keeps.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.RouteInfo;

final class RouteSelectListener
	implements RouteSearcher.RouteCallback
{

	@Override
	public final void onRouteResult(RouteInfo routeinfo)
	{
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEyNQ==");
	}

	RouteSelectListener(SelectAirportDialogListener selectairportdialoglistener)
	{
		airportDialogListener = selectairportdialoglistener;
	}

	final SelectAirportDialogListener airportDialogListener;
}
