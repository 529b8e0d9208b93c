/*
 * Listener for a member-info request made for one company. On success it stores and shows the
 * fetched member info only if the activity still has that same company selected, so a reply for a
 * company the user has since left is dropped.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.activity.CompanyServiceActivity;
import com.lorvalix.biz.mine.company.mode.CompanyInfo;

public final class CompanyInfoSaveCallback implements BaseRequest.RequestListener
{
    final CompanyServiceActivity activity;
    final CompanyMemberInfoRequest refresher;
    final CompanyInfo info;

    static
    {
        ELibrary.getLibrary().i1("Mjgz");
    }

    public CompanyInfoSaveCallback(CompanyServiceActivity activity, CompanyInfo info, CompanyMemberInfoRequest refresher)
    {
        this.activity = activity;
        this.info = info;
        this.refresher = refresher;
    }

    /**
     * The member info is kept with its company and shown.
     */
    @Override
    public final void success()
    {
        // Compares by identity with the CompanyInfo captured at send time, so an equal but
        // different object also counts as a switch.
        if (CompanyServiceActivity.getCompanyInfo(activity) == info)
        {
            CompanyServiceActivity.setCompanyMemInfo(activity, refresher.memberInfo);
            CompanyServiceActivity.updateCompanyMemberInfo(activity, refresher.memberInfo);
        }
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
