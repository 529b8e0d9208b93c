package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.vip.activity.CertificationInfoActivity;

/**
 * The refusal dialog's button: closes the dialog, leaving the form for another try. Reaches the
 * activity through the outer CertificationCallback.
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
        if (CertificationInfoActivity.getMyDialog(outer.activity) != null) {
            CertificationInfoActivity.getMyDialog(outer.activity).dismiss();
        }
    }
}
