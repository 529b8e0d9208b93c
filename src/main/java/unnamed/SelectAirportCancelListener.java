/*
 * Confirm dialog holding a SelectAirportFragment; both its left and right button callbacks return
 * without acting, so either button leaves the fragment unchanged.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SelectAirportFragment;

public final class SelectAirportCancelListener extends ConfirmDialog
{

	@Override
	public final void onLeftButtonClick(int i)
	{
	}

	@Override
	public final void onRightButtonClick(int i)
	{
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEyNw==");
	}

	SelectAirportCancelListener(SelectAirportFragment selectairportfragment)
	{
		airportFragment = selectairportfragment;
	}

	final SelectAirportFragment airportFragment;
}
