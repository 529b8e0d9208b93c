package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.fragment.CompanyQuitFragment;

/**
 * Dialog button listener bound to the quit fragment it was created with.
 */
public final class CompanyQuitDialogListener extends ConfirmDialog {
    final CompanyQuitFragment fragment;

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("NTI4");
    }

    public CompanyQuitDialogListener(CompanyQuitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLeftButtonClick(int buttonId) {

    }

    @Override
    public final void onRightButtonClick(int buttonId) {

    }

    private void fade() {
    }
}
