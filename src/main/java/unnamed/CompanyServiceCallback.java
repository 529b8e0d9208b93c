package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.activity.CompanyServiceActivity;

/**
 * Request listener that keeps a strong reference to the activity for as long as the request holds
 * it.
 */
public final class CompanyServiceCallback implements BaseRequest.RequestListener
{
    final CompanyServiceActivity activity;

    static
    {
        ELibrary.getLibrary().i1("Mjgw");
    }

    public CompanyServiceCallback(CompanyServiceActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The companies joined: the default one is shown with its member info; with none, the member
     * joins one by e-mail.
     */
    @Override
    public final void success()
    {
        CompanyListRequest request = CompanyServiceActivity.getListRequest(activity);
        if (request.companyInfoList.isEmpty())
        {
            CompanyServiceActivity.showEmailJoinFragment(activity);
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
