package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.activity.CompanyServiceActivity;

/**
 * ValueCallback bound to one activity. onResult receives a plain Object with no type check.
 */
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

    @Override
    public final void onResult(Object value)
    {
    }

    private void fade()
    {
    }
}
