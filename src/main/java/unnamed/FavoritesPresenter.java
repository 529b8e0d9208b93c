package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.FavoritesAddressItem;

/**
 * Address-search presenter bound to a FavoriteAddressView. It also keeps the hosting fragment
 * given at construction.
 */
public final class FavoritesPresenter<V extends FavoriteAddressView> extends AddressSearchPresenter<V> {

    /**
     * This field is package-visible, so other classes in this package can read the fragment.
     */
    BaseFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTE4NQ==");
    }

    public FavoritesPresenter(Activity context, BaseFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override public final void onSearchStart() {}

    @Override protected final void onSearchEnd() {}

    @Override protected final void onRestoreAddress(Bundle localAddressBundle, FavoritesAddressItem item) {}

    @Override
    public final void refreshAddressList() {}

    private void fade() {}
}
