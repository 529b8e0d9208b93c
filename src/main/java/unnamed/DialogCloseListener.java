/*
 * Update callback tied to the share-reward presenter that adds no behaviour beyond keeping that
 * presenter.
 */
package unnamed;

import com.edog.ELibrary;

final class DialogCloseListener implements UpdateHelper.UpdateCallback {
    final ShareRewardPresenter controller;

    DialogCloseListener(ShareRewardPresenter controller) {
        this.controller = controller;
    }

static { ELibrary.getLibrary().i1("MTA0NA=="); }

    private void fade() {
    }
}
