package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.activity.CompanyServiceActivity;

/**
 * Request listener that keeps a strong reference to the activity for as long as the request holds
 * it.
 */
public final class CompanyServiceAltCallback implements BaseRequest.RequestListener
{
    final CompanyServiceActivity activity;

    static
    {
        ELibrary.getLibrary().i1("Mjgx");
    }

    public CompanyServiceAltCallback(CompanyServiceActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void success()
    {
    }

    @Override
    public final void failure()
    {
    }

    private void fade()
    {
    }
}
