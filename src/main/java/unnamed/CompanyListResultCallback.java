package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.fragment.CompanyListFragment;

/**
 * Result listener tied to one list fragment.
 */
public final class CompanyListResultCallback implements ValueCallback {
    final CompanyListFragment fragment;

    static {
        // Runs once, at class initialization.
        ELibrary.getLibrary().i1("NTI3");
    }

    public CompanyListResultCallback(CompanyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {

    }

    private void fade() {
    }
}
