/*
 * Listener for the invitation tip dialog. It adds no button handling of its own, so
 * ConfirmDialog's handling applies.
 */
package unnamed;

import com.edog.ELibrary;

final class InvitationDialogListener extends ConfirmDialog {
    final InvitationPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTAxNw==");
    }

    InvitationDialogListener(InvitationPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    private void fade() {}
}
