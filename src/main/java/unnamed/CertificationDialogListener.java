package unnamed;

import com.edog.ELibrary;

/**
 * Confirm-dialog handler that reaches the activity through the outer CertificationCallback.
 */
final class CertificationDialogListener extends ConfirmDialog {

    final CertificationCallback outer;

    static {
        ELibrary.getLibrary().i1("ODE5");
    }

    CertificationDialogListener(CertificationCallback outer) {
        this.outer = outer;
    }

    private void fade() {}

    @Override
    public final void onButtonClick(int i) {
    }
}
