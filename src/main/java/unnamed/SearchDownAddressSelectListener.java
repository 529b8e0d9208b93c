package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.order.fragment.SearchDownAddressFragment;

/**
 * Favorite selection listener. The boolean given at construction applies to every selection it
 * receives.
 */
public final class SearchDownAddressSelectListener implements FavoritesAddressHelper.OnFavoriteSelectListener {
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

    @Override
    public final void onSelect(FavoritesAddressItem favoritesAddressItem) {}
}
