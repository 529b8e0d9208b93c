package unnamed;

import com.edog.ELibrary;

/**
 * Share-reward dialog listener that keeps both the presenter and the dialog instance it answers
 * for.
 */
final class ConfirmDialogCallback implements ShareRewardDialog.ShareRewardListener {
    final ShareRewardPresenter controller;
    final ShareRewardDialog dialog;

    ConfirmDialogCallback(ShareRewardPresenter controller, ShareRewardDialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override public final void onCancel() {
    }

    @Override public final void onConfirm() {
    }

static { ELibrary.getLibrary().i1("MTA0OQ=="); }

    private void fade() {
    }
}
