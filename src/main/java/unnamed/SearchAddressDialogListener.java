package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.SearchUpAddressFragment;

/**
 * Confirm-dialog button callbacks tied to the single search fragment given at construction.
 */
public final class SearchAddressDialogListener extends ConfirmDialog
{

	/**
	 * 我知道了: the search stays in the city it has.
	 */
	@Override
	public final void onLeftButtonClick(int i)
	{
	}

	/**
	 * 切换城市: the city picker opens.
	 */
	@Override
	public final void onRightButtonClick(int i)
	{
		searchFragment.openCitySelector();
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
