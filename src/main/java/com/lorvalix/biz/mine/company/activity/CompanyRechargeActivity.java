/*
 * Company version of the recharge screen. It reuses RechargeActivity's views and flow, but takes a
 * company id from the launching intent and fetches the member's balance through
 * CompanyMemberMoneyRequest. loadBalance sends nothing while companyId is empty, so a request goes
 * out only after initViews has read the id. Back navigation always reports RESULT_OK, and clicks
 * on rooted devices are dropped.
 */
package com.lorvalix.biz.mine.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.biz.mine.wallet.activity.MyUserBalanceDetail;
import com.lorvalix.biz.mine.wallet.activity.RechargeActivity;
import com.lorvalix.biz.mine.wallet.fragment.DepositDetailFragment;
import com.lorvalix.singledex.SingleDex;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.CompanyMemberMoneyRequest;
import unnamed.CompanyRechargeCallback;
import unnamed.OnClickAspectj;

public class CompanyRechargeActivity extends RechargeActivity {
    /**
     * Join point descriptor for onClick, built once in the static block and reused on every click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Set only in initViews from the "company_member_money_company_id" extra; stays null when the
     * intent lacks it.
     */
    private String companyId;

    static {
        Factory factory = new Factory("CompanyRechargeActivity.java", CompanyRechargeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.company.activity.CompanyRechargeActivity", "android.view.View", "v", "", "void"), 53);
    }

    /**
     * These static accessors take the activity explicitly so other classes can reach base-class
     * views: getTitleView returns balanceText, getBalanceView returns depositText and getTipView
     * returns availableBalanceText.
     */
    public static TextView getTitleView(CompanyRechargeActivity $this) {
        return $this.balanceText;
    }

    public static TextView getBalanceView(CompanyRechargeActivity $this) {
        return $this.depositText;
    }

    public static TextView getTipView(CompanyRechargeActivity $this) {
        return $this.availableBalanceText;
    }

    /**
     * getContainerView, getWalletView and getDetailContainer all return the same depositLayout.
     */
    public static LinearLayout getContainerView(CompanyRechargeActivity $this) {
        return $this.depositLayout;
    }

    public static LinearLayout getWalletView(CompanyRechargeActivity $this) {
        return $this.depositLayout;
    }

    public static LinearLayout getDetailContainer(CompanyRechargeActivity $this) {
        return $this.depositLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(R.string.company_money_title);
    }

    @Override
    public final void loadBalance() {
        // TextUtils.isEmpty treats null and "" alike, so a missing company id sends no request at
        // all.
        if (!TextUtils.isEmpty(this.companyId)) {
            CompanyMemberMoneyRequest request = new CompanyMemberMoneyRequest(this);
            request.params.put("companyId", this.companyId);
            // The callback gets both this activity and the request it answers.
            request.sendRequest(new CompanyRechargeCallback(this, request));
        }
    }

    @Override
    protected final void initViews() {
        super.initViews();
        // This hides the recharge-for-others and text buttons on the company
        // screen.
        this.recharge4OtherButton.setVisibility(View.GONE);
        this.textButton.setVisibility(View.GONE);
        if (getIntent() != null) {
            // The key matches the extra that CompanyServiceActivity puts before starting this
            // screen with request code 10191.
            this.companyId = getIntent().getStringExtra("company_member_money_company_id");
        }
        // The shared recharge layout is given the same company id, which is null here if the extra
        // was absent.
        this.rechargeCommonLayout.companyId = this.companyId;
        ((TextView) findViewById(R.id.myuser_balance_title)).setText(getResources().getString(R.string.company_recharge_balance_title));
    }

    @Override
    protected final void initRechargeLayout() {
        this.rechargeCommonLayout.setup(101, 3);
    }

    @Override
    public void onClick(View v) {
        // The join point is built before the try so the finally block can hand it to
        // OnClickAspectj even when the handler throws.
        JoinPoint ajc$tva_0 = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // On a rooted device every click is ignored, though the advice in finally still runs.
            if (!AppUtils.isDeviceRooted()) {
                int id = v.getId();
                Intent intent;
                if (id == R.id.available_balance) {
                    intent = new Intent(this.context, MyUserBalanceDetail.class);
                    intent.putExtra("companyId", this.companyId);
                    // companyId is passed under the plain "companyId" key with request code 10019.
                    startActivityForResult(intent, 10019);
                } else if (R.id.back_title == id) {
                    onBackPressed();
                } else if (id == R.id.detail_ask) {
                    // Ids other than these three do nothing.
                    showFragment("deposit_detail", 0, new DepositDetailFragment(), 4);
                }
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(ajc$tva_0);
        }
    }

    @Override
    public void onBackPressed() {
        // CompanyServiceActivity reloads member info for request 10191 on this
        // result.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
