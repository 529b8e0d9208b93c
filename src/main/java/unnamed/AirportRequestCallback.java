package unnamed;

import android.os.Bundle;
import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.AirportInfo;
import com.lorvalix.order.fragment.SelectAirportFragment;

public final class AirportRequestCallback
	implements BaseRequest.RequestListener
{

	/**
	 * The trip goes to the airport now: the listener gets its place ("downlat", "downlng",
	 * "AirportInfo") and the list closes.
	 */
	@Override
	public final void success()
	{
		if (airportSelector.modifySuccess)
		{
			Bundle bundle = new Bundle();
			bundle.putString("downlat", airportInfo.lat);
			bundle.putString("downlng", airportInfo.lng);
			bundle.putSerializable("AirportInfo", airportInfo);
			if (SelectAirportFragment.getCallback(airportFragment) != null)
				SelectAirportFragment.getCallback(airportFragment).onResult(bundle);
			airportFragment.onFragmentVisible();
		}
	}

	/**
	 * The request shows why the change was refused; the list stays for another choice.
	 */
	@Override
	public final void failure()
	{
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEyNg==");
	}

	/**
	 * The request and airport are captured per instance, so success and failure refer to this
	 * request even if the fragment starts another.
	 */
	public AirportRequestCallback(SelectAirportFragment selectairportfragment, ModifyDestRequest modifydestrequest, AirportInfo airportinfo)
	{
		airportFragment = selectairportfragment;
		airportSelector = modifydestrequest;
		airportInfo = airportinfo;
	}

	final SelectAirportFragment airportFragment;
	final ModifyDestRequest airportSelector;
	final AirportInfo airportInfo;
}
