package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.mode.AirportInfo;
import com.lorvalix.order.fragment.SelectAirportFragment;

public final class AirportRequestCallback
	implements BaseRequest.RequestListener
{

	@Override
	public final void success()
	{
	}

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
