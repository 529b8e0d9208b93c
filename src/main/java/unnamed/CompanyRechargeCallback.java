package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.activity.CompanyRechargeActivity;

/**
 * Request listener that holds the recharge activity and the CompanyMemberMoneyRequest together, so
 * both stay reachable while the request is pending.
 */
public final class CompanyRechargeCallback implements BaseRequest.RequestListener
{

    final CompanyRechargeActivity activity;
    final CompanyMemberMoneyRequest handler;

    static
    {
        ELibrary.getLibrary().i1("Mjc5");
    }

    public CompanyRechargeCallback(CompanyRechargeActivity activity, CompanyMemberMoneyRequest handler)
    {
        this.activity = activity;
        this.handler = handler;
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
