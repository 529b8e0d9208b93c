package unnamed;

import com.edog.ELibrary;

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

    @Override
    public final void success() {
    }

    @Override
    public final void failure() {

    }

    private void fade() {
    }
}
