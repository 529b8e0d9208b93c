package com.lorvalix.biz.mine.company.activity;

import android.os.Bundle;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.mode.CompanyMemInfo;
import com.lorvalix.biz.mine.wallet.activity.CreditcardActivity;

import unnamed.BaseUserPresenter;
import unnamed.BusEvent;
import unnamed.CompanyMemberPresenter;

/**
 * Company credit card screen; CompanyServiceActivity starts it with companyId and, only when a
 * card is bound, companyMemInfo.
 */
public class EnterpriseCreditCardActivity extends CreditcardActivity<CompanyMemberPresenter> {
    private CompanyMemInfo companyMemInfo;
    private String companyId = "";
    private CompanyMemberPresenter presenter = null;

    static {
        ELibrary.getLibrary().i1("MjQ2OA==");
    }

    @Override
    public final BaseUserPresenter getPresenter() {
        return createPresenter();
    }

    private CompanyMemberPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {}

    @Override
    public void onEventMainThread(BusEvent event) {}

    @Override
    public final CompanyMemInfo getCompanyInfo() {
        return null;
    }

    private void fade() {}
}
