package unnamed;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.AirportInfo;
import com.lorvalix.order.fragment.SelectAirportFragment;

/**
 * Confirm-dialog button callbacks tied to the airport fragment given at construction.
 */
public final class SelectAirportDialogListener extends ConfirmDialog
{

	/**
	 * 取消: the airport list stays, nothing is sent.
	 */
	@Override
	public final void onLeftButtonClick(int i)
	{
	}

	/**
	 * 确定修改: the trip's destination becomes the chosen airport.
	 */
	@Override
	public final void onRightButtonClick(int i)
	{
		AirportInfo airport = SelectAirportFragment.getSelectedAirport(airportFragment);
		SelectAirportFragment.submitAirportChange(airportFragment, distanceTo(SelectAirportFragment.getBeginLat(airportFragment),
				SelectAirportFragment.getBeginLon(airportFragment), airport), airport);
	}

	/**
	 * Straight distance in metres from the trip's start to the airport; 0 when either is unknown.
	 */
	static float distanceTo(String beginLat, String beginLon, AirportInfo airport) {
		try {
			return AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(beginLat), Double.parseDouble(beginLon)),
					new LatLng(Double.parseDouble(airport.lat), Double.parseDouble(airport.lng)));
		} catch (RuntimeException e) {
			return 0;
		}
	}


	private void fade()
	{
	}

	/**
	 * Runs once when the class is first loaded, before any constructor.
	 */
	static
	{
		ELibrary.getLibrary().i1("MTEyNA==");
	}

	public SelectAirportDialogListener(SelectAirportFragment selectairportfragment)
	{
		airportFragment = selectairportfragment;
	}

	final SelectAirportFragment airportFragment;
}
