/*
 * Update action listener for the share-reward presenter whose cancel and download callbacks both
 * do nothing, so neither choice changes the presenter.
 */
package unnamed;

import com.edog.ELibrary;

final class DialogActionListener implements UpdateHelper.UpdateActionListener {
    final ShareRewardPresenter controller;

    DialogActionListener(ShareRewardPresenter controller) {
        this.controller = controller;
    }

    @Override public final void onCancelUpdate() {
    }

    @Override public final void onStartDownload() {
    }

static { ELibrary.getLibrary().i1("MTA0NQ=="); }

    private void fade() {
    }
}
