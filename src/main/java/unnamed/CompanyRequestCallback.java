package unnamed;

import com.edog.ELibrary;

/**
 * Listener bound to one CompanyPresenter; the final field keeps that link fixed.
 */
final class CompanyRequestCallback implements BaseRequest.RequestListener {
    final CompanyPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTE5MA==");
    }

    CompanyRequestCallback(CompanyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void success() {
    }

    @Override public final void failure() {
    }

    private void fade() {}
}
