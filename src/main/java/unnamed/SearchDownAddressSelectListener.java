package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.order.fragment.SearchDownAddressFragment;

/**
 * Favorite selection listener. The boolean given at construction applies to every selection it
 * receives.
 */
public final class SearchDownAddressSelectListener implements FavoritesListAdapter.OnFavoriteSelectListener {
    final SearchDownAddressFragment searchDownFragment;
    final boolean keepOpen;

    static {
        ELibrary.getLibrary().i1("MTExNQ==");
    }

    public SearchDownAddressSelectListener(SearchDownAddressFragment searchDownAddressFragment, boolean z) {
        this.searchDownFragment = searchDownAddressFragment;
        this.keepOpen = z;
    }

    private void fade() {}

    /**
     * The place tapped is the address picked (keepOpen: a drop-off, which from a trip under way
     * is saved there before the screen closes).
     */
    @Override
    public final void onSelect(FavoritesAddressItem favoritesAddressItem) {
        searchDownFragment.hideKeyboard();
        searchDownFragment.getPresenter().selectAddress(favoritesAddressItem, keepOpen);
    }
}
