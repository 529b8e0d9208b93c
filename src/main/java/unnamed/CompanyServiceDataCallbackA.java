/*
 * Value callback for after the user quits a company. It ignores the value and re-sends the
 * activity's company-list request, whose reply CompanyServiceAltCallback handles by showing the
 * new default company or closing the screen.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.activity.CompanyServiceActivity;

public final class CompanyServiceDataCallbackA implements ValueCallback
{
    final CompanyServiceActivity activity;

    static
    {
        ELibrary.getLibrary().i1("Mjg0");
    }

    public CompanyServiceDataCallbackA(CompanyServiceActivity activity)
    {
        this.activity = activity;
    }

    /**
     * A company was quit: the list is asked for again.
     */
    @Override
    public final void onResult(Object value)
    {
        CompanyServiceActivity.getListRequest(activity).sendRequest(new CompanyServiceAltCallback(activity));
    }

    private void fade()
    {
    }
}
