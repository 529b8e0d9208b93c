package unnamed;

import android.text.TextUtils;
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

    /**
     * The settlement centre chosen (a CountryCodeEntry; empty code and name: none) shows by its
     * name, or its code when typed in.
     */
    @Override public final void onResult(Object param) {
        if (!(param instanceof CountryCodeEntry)) {
            return;
        }
        CountryCodeEntry centre = CompanyOptionsActivity.setSettleCenter(activity, (CountryCodeEntry) param);
        CompanyOptionsActivity.getAccountCenterNameText(activity).setText(TextUtils.isEmpty(centre.name) ? centre.code : centre.name);
    }

static { ELibrary.getLibrary().i1("MTA2Ng=="); }

    private void fade() {
    }
}
