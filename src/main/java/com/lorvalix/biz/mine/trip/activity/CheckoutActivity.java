/*
 * Shows the payment checkout for an order: it reads the order id, type, countdown seconds (default
 * 30), pay mode and company id from the intent. It runs a countdown timer into a text view and
 * requests the online pay info for the order. initViews binds views, listeners and the promotion
 * text and starts that request. It runs in both onCreate and onResume, so the request is sent
 * again on every return to the foreground, including right after creation. A CheckoutFinishEvent
 * on the EventBus closes this activity through onEventMainThread; it is posted on back press and
 * on resume when the countdown is 0. Static accessors let the separate callback and listener
 * classes, which receive this activity, read and replace its fields and trigger the refresh
 * methods.
 */
package com.lorvalix.biz.mine.trip.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.cache.promotion.PromotionTextDto;
import com.lorvalix.biz.mine.trip.mode.OnlinePayInfo;
import com.lorvalix.biz.mine.vip.mode.UserDetailEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.CheckoutCloseClickListener;
import unnamed.CheckoutCreditClickListener;
import unnamed.CheckoutFinishEvent;
import unnamed.CheckoutHandler;
import unnamed.CheckoutItemClickListener;
import unnamed.CheckoutPaymentCallback;
import unnamed.CheckoutShareClickListener;
import unnamed.CheckoutVoucherCallback;
import unnamed.EventBus;
import unnamed.OnClickAspectj;
import unnamed.OnlinePayCheckoutRequest;
import unnamed.PayPromotionManager;
import unnamed.PayTypeAdapter;
import unnamed.TextCountDownTimer;
import unnamed.UserInfoRequest;

public class CheckoutActivity extends BaseActivity implements
		View.OnClickListener {

    /**
     * Static, so it is shared across instances. It starts true, is set true in onResume and false
     * in onPause.
     */
    public static boolean isResumed = true;
    private String orderId;
    /**
     * From the "time" extra, default 30. The timer runs for this many seconds times 1000 ms, for
     * example 30000 ms. A value of 0 at resume closes the page.
     */
    private int countdownSeconds;
    /**
     * Defaults to -1. Mode 3 sends the company id with the request, makes the pay list
     * non-selectable and hides the promotion text.
     */
    private int payMode;
    private int type;
    private String companyId;
    private PayTypeAdapter adapter;
    /**
     * Assigned only through setReceiver. onDestroy unregisters it only when it is non-null.
     */
    private BroadcastReceiver receiver;
    /**
     * Created empty in onCreate and exposed through getFilter. No actions are added here.
     */
    private IntentFilter filter;

    private ListView listView;

    private OnlinePayInfo payInfo;

    private UserDetailEntry userDetail;

    private ArrayList<Integer> closePathList = new ArrayList<Integer>();

    private TextView payAmountView;

    private TextView orderTypeView;

    private TextCountDownTimer countdownTimer;
    private TextView countdownView;

    private TextView creditCardView;

    private TextView creditTipView;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checkout_layout);

		initTitle(R.string.myuser_recharge_title);

		orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", -1);
        countdownSeconds = getIntent().getIntExtra("time", 30);
        payMode = getIntent().getIntExtra("payMode", -1);
        companyId = getIntent().getStringExtra("companyId");

        adapter = new PayTypeAdapter(context);
        initViews();

        // timer update UI by handler and timer.
        CheckoutHandler handler = new CheckoutHandler(this);
        countdownTimer = new TextCountDownTimer(context,
                countdownSeconds * 1000, countdownView, handler);
		countdownTimer.start();

        filter = new IntentFilter();
        // Registration is paired with the unregister call in onDestroy, which keeps finish events
        // from reaching a destroyed instance.
        EventBus.getDefault().register(this);
    }

    @Override
	protected void onResume() {
		super.onResume();
        isResumed = true;

        // The credit views stay invisible until refreshCreditStatus decides to show them.
        creditCardView.setVisibility(View.INVISIBLE);
        creditTipView.setVisibility(View.INVISIBLE);

        initViews();

        // A countdown already at 0 sets the result and posts the finish event. The event reaches
        // this registered instance and any other registered subscriber.
        if (countdownSeconds == 0) {
            setResult(RESULT_OK);
            EventBus.getDefault().post(
                    new CheckoutFinishEvent());
        }
    }

    @Override
	protected void onDestroy() {
        if (receiver != null) {
			unregisterReceiver(receiver);
        }
        // Stops the countdown so it no longer ticks after the activity is gone.
        countdownTimer.cancel();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(CheckoutFinishEvent busEvent) {
		finish();
	}

    @Override
	protected void onPause() {
		super.onPause();
        isResumed = false;
	}

	/**
	 * Looks the views up again on every call and re-attaches the adapter and listeners before
	 * requesting the pay info.
	 */
	private void initViews() {
        orderTypeView = (TextView) findViewById(R.id.order_type_id);
        payAmountView = (TextView) findViewById(R.id.order_status_value);
        creditCardView = (TextView) findViewById(R.id.pay_manager_credit_card);
        creditTipView = (TextView) findViewById(R.id.credit_card_tip);
		countdownView = (TextView) findViewById(R.id.text_btn);
        countdownView.setVisibility(View.VISIBLE);

        listView = (ListView) findViewById(R.id.listview);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new CheckoutItemClickListener(this));

        findViewById(R.id.back_title).setOnClickListener(new CheckoutCloseClickListener(this));
        requestPayInfo();

        PayPromotionManager manager = new PayPromotionManager();
        // Promotion text is shown only when the pay config is on and the mode is not 3, and only
        // the first text entry is used. If the config is on but the list is empty, the view keeps
        // its layout state.
        if (manager.getPayConfig() && payMode != 3) {
            PromotionDto dto = manager.getPayTextPrompt();
            if (dto.getTextList() != null
                    && dto.getTextList().size() != 0) {
                PromotionTextDto textDto = dto.getTextList().get(0);
                if (textDto != null) {
                    orderTypeView.setText(textDto.getContent());
                    orderTypeView.setOnClickListener(new CheckoutShareClickListener(this, textDto));
                }
            }
        } else {
            orderTypeView.setVisibility(View.GONE);
        }
    }

    private void requestPayInfo() {
        // payInfo is replaced with an empty object before the request. Until the callback stores a
        // result, readers see empty data. With an empty orderId, no request is sent.
        payInfo = new OnlinePayInfo();
        if (!TextUtils.isEmpty(orderId)) {
            OnlinePayCheckoutRequest payCheckRequest = new OnlinePayCheckoutRequest(context);
            if (payMode == 3) {
                payCheckRequest.setOrderIdAndCompanyId(orderId, companyId, payMode);
            } else {
                payCheckRequest.setOrderId(orderId);
            }
            payCheckRequest.sendRequest(new CheckoutPaymentCallback(this, payCheckRequest));
        }
    }

	/**
	 * Built once per class and handed with each click to the OnClickAspectj advice in the finally
	 * block.
	 */
	private static final JoinPoint.StaticPart onClickJoinPoint;

	static {
		Factory factory = new Factory("CheckoutActivity.java", CheckoutActivity.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.activity.CheckoutActivity", "android.view.View", "v", "", "void"), 233);
	}

	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
		try {
			// On rooted devices, clicks do nothing apart from the advice.
			if (AppUtils.isDeviceRooted()) {
				return;
			}
			v.getId();
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // On RESULT_OK for request code 10087, a true "continue" extra reloads the pay info.
            // Otherwise, including when data is null, the page closes with RESULT_OK. Other codes
            // are left to super.
            if (requestCode == 10087) {
                if (data != null && data.getBooleanExtra("continue", false)) {
                    // fetch data again.
                    requestPayInfo();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    @Override
	public void onBackPressed() {
        setResult(RESULT_OK);
		super.onBackPressed();

        // Posted after super has already started finishing, so other registered subscribers also
        // get the finish event.
        EventBus.getDefault().post(
                new CheckoutFinishEvent());

    }

    /**
     * 请求更新账户信息
     */
    public final void requestOrderStatus() {
        UserInfoRequest userDetailRequest = new UserInfoRequest(context);
        userDetailRequest.sendRequest(new CheckoutVoucherCallback(this, userDetailRequest));
    }

    public static void refreshPayAmount(CheckoutActivity activity) {
        activity.include();
    }

    public static void refreshCreditStatus(CheckoutActivity activity){
        activity.creditIs();
    }

    public static PayTypeAdapter getAdapter(CheckoutActivity activity){
        return activity.adapter;
    }

    public static IntentFilter getFilter(CheckoutActivity activity){
        return activity.filter;
    }

    public static BroadcastReceiver getReceiver(CheckoutActivity activity){
        return activity.receiver;
    }

    /**
     * Returns the value just assigned. The onResume check reads this field.
     */
    public static int setCountdownSeconds(CheckoutActivity activity, int seconds){
        return activity.countdownSeconds = seconds;
    }

    public static int getType(CheckoutActivity activity){
        return activity.type;
    }

    public static String getOrderId(CheckoutActivity activity){
        return activity.orderId;
    }

    public static int getPayMode(CheckoutActivity activity){
        return activity.payMode;
    }

    public static String getCompanyId(CheckoutActivity activity){
        return activity.companyId;
    }
    public static UserDetailEntry getUserDetail(CheckoutActivity activity){
        return activity.userDetail;
    }

    public static UserDetailEntry setUserDetail(CheckoutActivity activity, UserDetailEntry detail){
        return activity.userDetail = detail;
    }

    public static OnlinePayInfo getPayInfo(CheckoutActivity activity){
        return activity.payInfo;
    }

    public static OnlinePayInfo setPayInfo(CheckoutActivity activity, OnlinePayInfo info){
        return activity.payInfo = info;
    }

    public static BroadcastReceiver setReceiver(CheckoutActivity activity, BroadcastReceiver broadcastReceiver){
        return activity.receiver = broadcastReceiver;
    }

    /**
     * Credit status 0 or 2 hides the card button, leaving the tip as onResume set it. Any other
     * status shows the button text and the status description. The click listener is attached in
     * every case.
     */
    private void creditIs() {
        if (payInfo.creditStatus == 2 || payInfo.creditStatus == 0) {
            creditCardView.setVisibility(View.GONE);
        } else {

            creditCardView.setText(payInfo.buttonDesc);
            creditCardView.setVisibility(View.VISIBLE);
            creditTipView.setText(payInfo.creditStatusDesc);
            creditTipView.setVisibility(View.VISIBLE);
        }
        creditCardView.setOnClickListener(new CheckoutCreditClickListener(this));
    }

    /**
     * Writes the payable amount after the currency-sign string, then refreshes the pay adapter.
     * The method list replaces the adapter's types only when it is non-empty; otherwise the
     * adapter keeps its previous types.
     */
    private void include() {
        payAmountView.setText(getString(R.string.rmb_fuhao)
                + payInfo.payableAmount);

        if (payInfo != null) {
            adapter.refresh();
            if (payMode == 3){
                adapter.selectable = false;
            }
            ArrayList<UCarPayType> methodList = payInfo.getMethodList();
            if (methodList != null && methodList.size() > 0) {
                adapter.setPayTypes(methodList);
            }
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
