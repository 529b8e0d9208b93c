/*
 * An address screen that can also save a chosen address with its city id and code, and show
 * errors.
 */
package unnamed;

import com.lorvalix.base.mode.FavoritesAddressItem;

public interface FavoriteAddressView<P extends FavoritesPresenter> extends AddressView {

    void saveAddress(
            String selectedCityId, String address,
            String code, FavoritesAddressItem item);

    void showError(String msg);
}
