package unnamed;

import com.edog.ELibrary;
import com.lorvalix.order.activity.CompanyOptionsActivity;

/**
 * Value callback that keeps the CompanyOptionsActivity it was created for.
 */
public final class CompanyOptionsListener implements ValueCallback {
    final CompanyOptionsActivity activity;

    public CompanyOptionsListener(CompanyOptionsActivity activity) {
        this.activity = activity;
    }

    @Override public final void onResult(Object param) {
    }

static { ELibrary.getLibrary().i1("MTA2Ng=="); }

    private void fade() {
    }
}
