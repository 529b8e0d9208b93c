package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchUpAddressFragment;

/**
 * Confirm-dialog button callbacks tied to the single search fragment given at construction.
 */
public final class SearchAddressDialogListener extends ConfirmDialog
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
		ELibrary.getLibrary().i1("MTEyMg==");
	}

	public SearchAddressDialogListener(SearchUpAddressFragment searchSearchFragment)
	{
		searchFragment = searchSearchFragment;
	}

	final SearchUpAddressFragment searchFragment;
}
