package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SelectAirportFragment;

/**
 * Confirm-dialog button callbacks tied to the airport fragment given at construction.
 */
public final class SelectAirportDialogListener extends ConfirmDialog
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
