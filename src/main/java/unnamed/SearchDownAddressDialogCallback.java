/*
 * Confirmation dialog callback for the drop-off search. The right button asks the fragment's
 * presenter to change the destination using the stored city code and favourite item; the left
 * button does nothing.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.order.fragment.SearchDownAddressFragment;

public final class SearchDownAddressDialogCallback extends ConfirmDialog {
    final SearchDownAddressFragment searchDownFragment;
    final String cityCode;
    final String cityName;
    final FavoritesAddressItem item;
    final String title;

    static {
        ELibrary.getLibrary().i1("MTExNg==");
    }

    /**
     * Argument order differs from field order: str is stored as title, str2 as cityName and str3
     * as cityCode.
     */
    public SearchDownAddressDialogCallback(SearchDownAddressFragment searchDownAddressFragment, FavoritesAddressItem favoritesAddressItem, String str, String str2, String str3) {
        this.searchDownFragment = searchDownAddressFragment;
        this.item = favoritesAddressItem;
        this.title = str;
        this.cityName = str2;
        this.cityCode = str3;
    }

    private void fade() {}

    /**
     * 取消: the drop-off stays as it was.
     */
    @Override
    public final void onLeftButtonClick(int i) {}

    /**
     * 确定修改: the trip's drop-off is changed to the place.
     */
    @Override
    public final void onRightButtonClick(int i) {
        // The presenter is fetched at click time. Of the stored values, only cityCode and item are
        // passed to it.
        searchDownFragment.getPresenter().changeDestination(cityCode, item);
    }
}
