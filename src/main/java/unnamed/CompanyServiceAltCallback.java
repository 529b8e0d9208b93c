package unnamed;

import android.app.Activity;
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

    /**
     * The companies left after a quit: the default one is shown; with none left the screen
     * closes.
     */
    @Override
    public final void success()
    {
        CompanyListRequest request = CompanyServiceActivity.getListRequest(activity);
        if (request.companyInfoList.isEmpty())
        {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        CompanyServiceActivity.setCompanyInfo(activity, request.companyInfo);
        CompanyServiceActivity.updateCompanyView(activity, request.companyInfo);
        activity.loadCompanyDetail(request.companyInfo);
    }

    @Override
    public final void failure()
    {
        // The request has shown the server's tip.
    }

    private void fade()
    {
    }
}
