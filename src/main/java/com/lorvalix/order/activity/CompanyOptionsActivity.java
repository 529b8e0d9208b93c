/*
 * A small screen where a company rider picks a settlement centre and a car-use purpose. The
 * starting values come from the launching Intent's extras. The two rows open
 * ChooseAccountCenterFragment and UseCarPurposeFragment in base_extra_layout, each with a callback
 * object built around this activity. Leaving through the title's back icon or the back key returns
 * the current choices with RESULT_OK through finishWithResult. Every click also passes through
 * OnClickAspectj with a join point built from the static part that the class initialiser sets up.
 */
package com.lorvalix.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.order.fragment.ChooseAccountCenterFragment;
import com.lorvalix.order.fragment.UseCarPurposeFragment;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CompanyOptionsCallback;
import unnamed.CompanyOptionsListener;
import unnamed.ContactSelectInfo;
import unnamed.CountryCodeEntry;
import unnamed.OnClickAspectj;
import unnamed.AppUtils;

public class CompanyOptionsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout accountCenterLayout;
    private TextView accountCenterNameText;
    public CountryCodeEntry settleCenter;
    private RelativeLayout useCarPurposeLayout;
    private TextView useCarPurposeNameText;
    public ContactSelectInfo carPurpose;
    private TextView titleText;
    private ImageView backButton;
    public String companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companyoptions);
        backButton = (ImageView) findViewById(R.id.back_title);
        titleText = (TextView) findViewById(R.id.base_title);
        backButton.setImageResource(R.drawable.button_back);
        backButton.setOnClickListener(this);
        titleText.setText(getString(R.string.company_options));
        accountCenterLayout = (RelativeLayout) findViewById(R.id.account_center);
        accountCenterLayout.setOnClickListener(this);
        useCarPurposeLayout = (RelativeLayout) findViewById(R.id.use_car_purpose);
        useCarPurposeLayout.setOnClickListener(this);
        accountCenterNameText = (TextView) findViewById(R.id.accountcenter_name_tv);
        useCarPurposeNameText = (TextView) findViewById(R.id.use_car_purpose_name_tv);
        // Both holders are created before the extras are read, so they are non-null even without
        // an Intent and any later writes into them succeed.
        settleCenter = new CountryCodeEntry();
        carPurpose = new ContactSelectInfo();
        Intent intent = getIntent();
        if (intent != null) {
            this.companyId = getIntent().getStringExtra("companyId");
            settleCenter.name = getIntent().getStringExtra("settleCenterName");
            settleCenter.code = getIntent().getStringExtra("settleCenterCode");
            carPurpose.name = getIntent().getStringExtra("carPurposeName");
            carPurpose.checked = getIntent().getBooleanExtra("carPurposeNameFromET", false);
        }
        // When the settlement centre has no name, the label shows its code instead.
        if (!TextUtils.isEmpty(settleCenter.name)) {
            this.accountCenterNameText.setText(settleCenter.name);
        } else {
            this.accountCenterNameText.setText(settleCenter.code);
        }
        this.useCarPurposeNameText.setText(carPurpose.name);
    }

    /**
     * The result is written under the same four keys that onCreate reads, so a result passed into
     * a later launch brings back the same choices.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("settleCenterCode", settleCenter.code);
        intent.putExtra("settleCenterName", settleCenter.name);
        intent.putExtra("carPurposeName", carPurpose.name);
        intent.putExtra("carPurposeNameFromET", carPurpose.checked);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onClick(View view) {
        JoinPoint jp = null;
        // The join point is made before the try, so the finally block always hands it to the click
        // advice, even when the root check returns early.
        jp = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, view);
        try {
            // On a device that AppUtils reports as rooted, every click here, including the back
            // icon, does nothing except the advice call.
            if (AppUtils.isDeviceRooted()) {
                return;
            }
            switch (view.getId()) {
            case R.id.back_title:
                finishWithResult();
                break;
            case R.id.account_center:
                showFragment(R.id.base_extra_layout, ChooseAccountCenterFragment.class,
                        null, new CompanyOptionsListener(this), 3);
                break;
            case R.id.use_car_purpose:
                showFragment(R.id.base_extra_layout, UseCarPurposeFragment.class,
                        null, new CompanyOptionsCallback(this), 3);
                break;
            default:
                break;
            }
        } finally {
            OnClickAspectj aspectj = OnClickAspectj.getInstance();
            aspectj.onClickAdvice(jp);
        }
    }

    @Override
    public void onBackPressed() {
        // When deliverBackPressed reports that it handled the key, the screen stays. Otherwise it
        // closes and returns the choices, the same as the back icon.
        if (!deliverBackPressed()) {
            finishWithResult();
        }
    }

    @Override
    protected int[] setFragmentContainerIds() {
        // base_extra_layout is the only fragment container, and both pickers are shown in it.
        return new int[] {
            R.id.base_extra_layout
        };
    }

    // Static part of the join point passed to the click advice in onClick
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;
    static {
        // Built once at class load, this static part describes onClick(View) as a method-execution
        // join point and is reused by every click.
        Factory factory = new Factory("CompanyOptionsActivity.java",
                CompanyOptionsActivity.class);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.order.activity.CompanyOptionsActivity",
                        "android.view.View", "v", "", "void"), 101);
    }

    /**
     * These static accessors give code outside the activity read and write access to the two
     * choices and their labels. The setters return the value they assigned.
     */
    public static CountryCodeEntry getSettleCenter(CompanyOptionsActivity activity) {
        return activity.settleCenter;
    }

    public static CountryCodeEntry setSettleCenter(CompanyOptionsActivity activity, CountryCodeEntry value) {
        return activity.settleCenter = value;
    }

    public static ContactSelectInfo setCarPurpose(CompanyOptionsActivity activity, ContactSelectInfo value) {
        return activity.carPurpose = value;
    }

    public static TextView getAccountCenterNameText(CompanyOptionsActivity activity) {
        return activity.accountCenterNameText;
    }

    public static ContactSelectInfo getCarPurpose(CompanyOptionsActivity activity) {
        return activity.carPurpose;
    }

    public static TextView getUseCarPurposeNameText(CompanyOptionsActivity activity) {
        return activity.useCarPurposeNameText;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
