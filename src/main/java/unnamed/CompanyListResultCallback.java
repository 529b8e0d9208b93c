package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.activity.CompanyServiceActivity;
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

    /**
     * A company was joined from the list: the list closes and the service page asks for the
     * companies again.
     */
    @Override
    public final void onResult(Object result) {
        if (fragment.getActivity() instanceof CompanyServiceActivity) {
            CompanyServiceActivity activity = (CompanyServiceActivity) fragment.getActivity();
            CompanyServiceActivity.getListRequest(activity).sendRequest(new CompanyServiceCallback(activity));
        }
        fragment.onFragmentVisible();
    }

    private void fade() {
    }
}
