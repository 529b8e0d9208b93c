/*
 * Confirmation dialog callback that keeps the values it was built with and, when the right button
 * is pressed, passes all five to the address widget's presenter through changeDestination. The
 * left button does nothing.
 */
package unnamed;

import android.os.Bundle;

import com.edog.ELibrary;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.order.fragment.CommonAddressWidget;

public final class AddressDialogCallback extends ConfirmDialog {
    final String addressText;
    final Bundle extras;
    final String cityName;
    final String cityCode;
    final CommonAddressWidget addressWidget;
    final FavoritesAddressItem favoriteItem;

    static {
        ELibrary.getLibrary().i1("MTEwMQ==");
    }

    /**
     * Stores each argument unchanged. str, str2 and str3 become addressText, cityName and cityCode
     * and reach changeDestination in that same order, so two swapped arguments at a call site
     * reach the presenter swapped.
     */
    public AddressDialogCallback(CommonAddressWidget commonAddressWidget, String str, String str2, String str3, FavoritesAddressItem favoritesAddressItem, Bundle bundle) {
        this.addressWidget = commonAddressWidget;
        this.addressText = str;
        this.cityName = str2;
        this.cityCode = str3;
        this.favoriteItem = favoritesAddressItem;
        this.extras = bundle;
    }

    private void fade() {}

    /**
     * 取消: the drop-off stays as it was.
     */
    @Override
    public final void onLeftButtonClick(int i) {}

    /**
     * 确定修改: the order (addressText holds its id, cityName and cityCode the trip's start)
     * goes to the place.
     */
    @Override
    public final void onRightButtonClick(int i) {
        // The presenter is fetched from the widget when the button is pressed, not when the dialog
        // is built.
        addressWidget.getPresenter().changeDestination(addressText, cityName, cityCode, favoriteItem, extras);
    }
}
