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
        // Cancel: the dialog closes and the member stays in the company.
    }

    /**
     * Quit: the server is asked to take the member out of the company.
     */
    @Override
    public final void onRightButtonClick(int buttonId) {
        CompanyQuitRequest request = new CompanyQuitRequest(fragment.getActivity());
        request.params.put("companyId", CompanyQuitFragment.getCompanyId(fragment));
        request.sendRequest(new CompanyQuitRequestCallback(this, request));
    }

    private void fade() {
    }
}
