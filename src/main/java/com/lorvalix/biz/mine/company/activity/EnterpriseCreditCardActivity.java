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

    /**
     * Made once, for the company of this page; its view is this page.
     */
    private CompanyMemberPresenter createPresenter() {
        if (presenter == null) {
            presenter = new CompanyMemberPresenter(this);
            presenter.view = this;
            presenter.companyId = companyId;
        }
        return presenter;
    }

    /**
     * The company ("companyId") and, when a card is bound, the member info ("companyMemInfo") are
     * read before the card page shows them.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        if (getIntent().getStringExtra("companyId") != null) {
            companyId = getIntent().getStringExtra("companyId");
        }
        companyMemInfo = (CompanyMemInfo) getIntent().getSerializableExtra("companyMemInfo");
        super.onCreate(bundle);
    }

    /**
     * A card was bound or unbound elsewhere: the company's card is asked for again.
     */
    @Override
    public void onEventMainThread(BusEvent event) {
        if (event != null) {
            createPresenter().loadData();
        }
    }

    @Override
    public final CompanyMemInfo getCompanyInfo() {
        return companyMemInfo;
    }

    private void fade() {}
}
