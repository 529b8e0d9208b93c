package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.order.fragment.SearchUpAddressFragment;

/**
 * Selection callback for the favorites list, tied to one search fragment.
 */
public final class FavoriteAddressSelectListener
	implements FavoritesListAdapter.OnFavoriteSelectListener
{

	/**
	 * The place tapped is the pick-up (or the address picked, favoriteFlag telling whether it is
	 * a drop-off).
	 */
	@Override
	public final void onSelect(FavoritesAddressItem favoriteAddressItem)
	{
		searchFragment.hideKeyboard();
		searchFragment.getPresenter().selectAddress(favoriteAddressItem, favoriteFlag);
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEyMw==");
	}

	public FavoriteAddressSelectListener(SearchUpAddressFragment searchSearchFragment, boolean flag)
	{
		searchFragment = searchSearchFragment;
		// The flag is final, so each listener keeps one mode for its whole life.
		favoriteFlag = flag;
	}

	final SearchUpAddressFragment searchFragment;
	final boolean favoriteFlag;
}
