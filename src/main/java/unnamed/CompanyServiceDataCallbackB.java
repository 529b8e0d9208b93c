/*
 * Value callback for a company picked from a list. When the value is a CompanyInfo, it becomes the
 * activity's current company, the company view is refreshed and its details are loaded.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.activity.CompanyServiceActivity;
import com.lorvalix.biz.mine.company.mode.CompanyInfo;

public final class CompanyServiceDataCallbackB implements ValueCallback
{
    final CompanyServiceActivity activity;

    static
    {
        ELibrary.getLibrary().i1("Mjg1");
    }

    public CompanyServiceDataCallbackB(CompanyServiceActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The company picked in the list is shown with its member info.
     */
    @Override
    public final void onResult(Object value)
    {
        // Any other value, null included, is ignored.
        if (value instanceof CompanyInfo)
        {
            CompanyServiceActivity.setCompanyInfo(activity, (CompanyInfo) value);
            CompanyServiceActivity.updateCompanyView(activity, (CompanyInfo) value);
            activity.loadCompanyDetail((CompanyInfo) value);
        }
    }

    private void fade()
    {
    }
}
