/*
 * Confirmation dialog callback bound to an address widget whose two button handlers are both
 * empty, so pressing either button leaves the widget and its presenter unchanged.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.fragment.CommonAddressWidget;

public final class CommonAddressDialogCallback extends ConfirmDialog {
    final CommonAddressWidget addressWidget;

    static {
        ELibrary.getLibrary().i1("MTEwMw==");
    }

    public CommonAddressDialogCallback(CommonAddressWidget commonAddressWidget) {
        this.addressWidget = commonAddressWidget;
    }

    private void fade() {}

    @Override
    public final void onLeftButtonClick(int i) {}

    @Override
    public final void onRightButtonClick(int i) {}
}
