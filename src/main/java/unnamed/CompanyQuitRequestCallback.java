package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.fragment.CompanyQuitFragment;

/**
 * Request callback that keeps both the quit dialog listener and the quit request it answers.
 */
final class CompanyQuitRequestCallback implements BaseRequest.RequestListener {
    final CompanyQuitDialogListener quitListener;
    final CompanyQuitRequest request;

    static {
        // Runs once, at class initialization.
        ELibrary.getLibrary().i1("NTI5");
    }

    CompanyQuitRequestCallback(CompanyQuitDialogListener quitListener, CompanyQuitRequest request) {
        this.quitListener = quitListener;
        this.request = request;
    }

    /**
     * The member has left: the server's words are shown, the service page hears of it and the
     * quit page closes.
     */
    @Override
    public final void success() {
        CompanyQuitFragment fragment = quitListener.fragment;
        fragment.showToast(request.statusDesc);
        if (fragment.callback != null) {
            fragment.callback.onResult(CompanyQuitFragment.getCompanyId(fragment));
        }
        fragment.onFragmentVisible();
    }

    @Override
    public final void failure() {
        // The request has shown the server's tip; the member stays in the company.
    }

    private void fade() {
    }
}
