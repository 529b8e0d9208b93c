/*
 * Recharge screen that shows the member's balance and embeds RechargeCommonLayout for the recharge
 * itself. loadBalance runs on create, again when a matching RechargeParams event arrives, and
 * again when a screen started with request code 10019 or 10018 returns RESULT_OK. onCreate builds
 * the views and registers the recharge-success receiver in initViews, loads the balance, then
 * registers with EventBus. onDestroy undoes the receiver, the layout and the EventBus registration
 * before calling super. Clicks open the balance detail, the deposit explanation or the
 * recharge-for-others screen, or toggle the layout's input mode. They are ignored on rooted
 * devices, and each runs inside an AspectJ join point.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.wallet.fragment.DepositDetailFragment;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;
import com.lorvalix.singledex.SingleDex;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.EventBus;
import unnamed.MemberMoneyRequest;
import unnamed.OnClickAspectj;
import unnamed.RechargeCallback;
import unnamed.RechargeParams;
import unnamed.RechargeReceiver;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to RechargeCommonLayout.setup and compared against each RechargeParams event, so only
     * events of this type reload the balance.
     */
    protected final int rechargeType = 101; // 充值类型

    /** 当前余额 */
    public TextView balanceText;

    /** 冻结金额 */
    public TextView depositText;

    public TextView textButton;

    public TextView availableBalanceText;

    /** 冻结金额说明 */
    protected ImageView detailAskIcon;

    public LinearLayout depositLayout;

    protected ImageView backImage;

    protected BroadcastReceiver rechargeReceiver;

    public RechargeCommonLayout rechargeCommonLayout;// 充值统一布局

    /** 充值他人按钮 */
    public LinearLayout recharge4OtherButton;
    FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recharge_activity_layout);

        initTitle(R.string.myuser_recharge);

        initViews();
        loadBalance();
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化控件
     */
    protected void initViews() {
        balanceText = (TextView) findViewById(R.id.balance);

        depositText = (TextView) findViewById(R.id.deposit);

        availableBalanceText = (TextView) findViewById(R.id.available_balance_text);

        detailAskIcon = (ImageView) findViewById(R.id.detail_ask);
        detailAskIcon.setOnClickListener(this);

        View availableBalanceLayout = findViewById(R.id.available_balance);
        availableBalanceLayout.setOnClickListener(this);

        ImageView backImageTitle = (ImageView) findViewById(R.id.back_title);
        backImageTitle.setVisibility(View.VISIBLE);
        backImageTitle.setOnClickListener(this);

        recharge4OtherButton = (LinearLayout) findViewById(R.id.recharge_4_other_bt);
        TextView textView = (TextView) findViewById(R.id.recharge_4_other_tv);
        // Wrapping the text in <u> and parsing it with Html.fromHtml underlines it.
        String htmlString = "<u>" + getString(R.string.myuser_recharge_for_others) + "</u>";
        textView.setText(Html.fromHtml(htmlString));
        recharge4OtherButton.setOnClickListener(this);

        backImage = (ImageView) findViewById(R.id.back_title);
        backImage.setOnClickListener(this);

        textButton = (TextView) findViewById(R.id.text_btn);
        textButton.setText(getString(R.string.myuser_recharge_title_card));
        textButton.setOnClickListener(this);
        textButton.setVisibility(View.VISIBLE);

        depositLayout = (LinearLayout) findViewById(R.id.deposit_layout);

        fragmentManager = getSupportFragmentManager();

        // The receiver is given this activity, listens for the recharge success action, and is
        // unregistered in onDestroy.
        rechargeReceiver = new RechargeReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ixratia.ucar.recharge.success");
        this.registerReceiver(rechargeReceiver, intentFilter);

        rechargeCommonLayout = (RechargeCommonLayout) findViewById(R.id.recharge_common_layout);

        initRechargeLayout();
    }

    /**
     * 初始化充值统一控件
     */
    protected void initRechargeLayout() {
        rechargeCommonLayout.setup(rechargeType, -1);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initViews assigned the receiver.
        if (this.rechargeReceiver != null) {
            unregisterReceiver(rechargeReceiver);
        }
        if (rechargeCommonLayout != null) {
            rechargeCommonLayout.release();
        }

        // After this unregister, EventBus no longer delivers events to onEventMainThread.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        try {
            // On a rooted device every click does nothing, back included, while the advice in
            // finally still runs.
            if (!AppUtils.isDeviceRooted()) {

                int viewId = view.getId();
                if (viewId == R.id.available_balance) {
                    Intent toBalanceDetailIntent = new Intent(context, MyUserBalanceDetail.class);
                    // Request code 10019 comes back to onActivityResult, where RESULT_OK reloads
                    // the balance.
                    startActivityForResult(toBalanceDetailIntent, 10019);
                } else if (R.id.back_title == viewId) {
                    setResult(RESULT_OK);
                    finish();
                } else if (viewId == R.id.detail_ask) {
                    showFragment("deposit_detail", 0, new DepositDetailFragment(), 4);
                } else if (viewId == R.id.recharge_4_other_bt) {
                    Intent intent = new Intent(context, RechargeForOtherActivity.class);
                    intent.putExtra("recharge_common_layout_state", rechargeCommonLayout.inputMode);
                    startActivityForResult(intent, 10019);
                } else if (viewId == R.id.text_btn && rechargeCommonLayout != null) {
                    rechargeCommonLayout.toggleMode();

                    // Checked after toggling: mode 1 shows the card title and mode 2 the plain
                    // recharge title. Any other mode leaves the text unchanged.
                    if (rechargeCommonLayout.inputMode == 1) {
                        textButton.setText(getString(R.string.myuser_recharge_title_card));
                    } else if (rechargeCommonLayout.inputMode == 2) {
                        textButton.setText(getString(R.string.myuser_recharge_title));
                    }
                }
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    public void onEventMainThread(RechargeParams params) {
        // Null params, unchecked params or params of another rechargeType leave the balance as it
        // is.
        if (params != null && params.checked && params.rechargeType == rechargeType) {
            loadBalance();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10016 or 10014 with RESULT_OK pass the result data up and close this screen. The two
        // checks are independent, so 10019 or 10018 with RESULT_OK only reload the balance.
        if (resultCode == RESULT_OK
                && (requestCode == 10016 || requestCode == 10014)) {
            setResult(RESULT_OK, data);
            finish();
        }
        if (resultCode == RESULT_OK
                && (requestCode == 10019 || requestCode == 10018)) {
            loadBalance();
        }
    }

    /**
     * 加载充值账户金额数据
     */
    public void loadBalance() {
        MemberMoneyRequest request = new MemberMoneyRequest(context);
        // Every balance load shows the loading dialog. The callback receives both the activity and
        // the request.
        request.showLoading = true;
        request.sendRequest(new RechargeCallback(this, request));
    }

    @Override
    protected void onResume() {
        if (this.rechargeCommonLayout != null) {
            // Runs before super.onResume. currentPayType is static, so a channel chosen on another
            // screen is shown here on resume.
            RechargeCommonLayout layout = this.rechargeCommonLayout;
            // 已选支付方式有效时刷新其图标
            if (RechargeCommonLayout.currentPayType != null && RechargeCommonLayout.currentPayType.type > 0) {
                layout.logoImage.setImageDrawable(layout.context.getResources().getDrawable(RechargeCommonLayout.currentPayType.getLogoId()));
            }
        }
        super.onResume();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    static {
        Factory factory;
        // Builds the static part of the onClick join point once, when the class loads. onClick
        // combines it with each call's target and view.
        factory = new Factory("RechargeActivity.java", RechargeActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.RechargeActivity", "android.view.View", "v", "", "void"), 122);
    }

    private final static JoinPoint.StaticPart onClickJoinPoint;
}
