package unnamed;

import com.edog.ELibrary;

/**
 * Confirm dialog that keeps the presenter and the popup parameters it was built with, for use by
 * either button.
 */
final class LeftRightDialogListenerA extends ConfirmDialog {
    final ShareRewardPresenter controller;
    final ForwardOrderParams popupInfo;

    LeftRightDialogListenerA(ShareRewardPresenter controller, ForwardOrderParams popupInfo) {
        this.controller = controller;
        this.popupInfo = popupInfo;
    }

    @Override public final void onLeftButtonClick(int id) {
    }

    @Override public final void onRightButtonClick(int id) {
    }

static { ELibrary.getLibrary().i1("MTA0Ng=="); }

    private void fade() {
    }
}
