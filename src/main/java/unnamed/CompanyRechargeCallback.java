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

    /**
     * The account's balance, what of it is frozen, and what may be spent.
     */
    @Override
    public final void success()
    {
        CompanyRechargeActivity.getTitleView(activity).setText(handler.totalMoney + "元");
        CompanyRechargeActivity.getBalanceView(activity).setText(handler.frozenMoney + "元");
        CompanyRechargeActivity.getTipView(activity).setText(handler.availableMoney + "元");
    }

    @Override
    public final void failure()
    {
        // The request has shown the server's tip; the balance shown stays.
    }

    private void fade()
    {
    }
}
