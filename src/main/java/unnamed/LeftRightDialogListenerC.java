/*
 * Two-button dialog for the share-reward presenter whose button callbacks are both empty, so a
 * click does only what ConfirmDialog itself does.
 */
package unnamed;

import com.edog.ELibrary;

final class LeftRightDialogListenerC extends ConfirmDialog {
    final ShareRewardPresenter controller;

    LeftRightDialogListenerC(ShareRewardPresenter controller) {
        this.controller = controller;
    }

    @Override public final void onLeftButtonClick(int id) {
    }

    @Override public final void onRightButtonClick(int id) {
    }

static { ELibrary.getLibrary().i1("MTA0OA=="); }

    private void fade() {
    }
}
