/*
 * Shows the amount still owed on an order, the reason for it and a list of pay types, with a
 * promotion banner when the pay config allows one. Helper listeners are handed the activity and
 * reach its state through static accessors such as getPayAdapter and setPayTypes. If no pay types
 * are cached, onCreate has PayPromotionManager load them and also listens for the broadcast saying
 * they arrived. A pay-success broadcast is listened for in every case. A PayFinishEvent sets
 * RESULT_OK and closes the page, and onDestroy undoes the receiver and EventBus registrations made
 * in onCreate.
 */
package com.lorvalix.base.biz.pay.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.cache.promotion.PromotionDto;

import java.util.ArrayList;

import unnamed.EventBus;
import unnamed.PayNowCloseClickListener;
import unnamed.PayNowItemClickListener;
import unnamed.PayNowReceiver;
import unnamed.PayNowShareClickListener;
import unnamed.PayPromotionManager;
import unnamed.PayTypeAdapter;
import unnamed.PayFinishEvent;

public class PayNowActivity extends BaseActivity {

	private PromotionDto promotion;

	private int rechargeType;

	private String payAmount;

	private String serviceTip;

	private String orderId;

	private int payMode;

	private String companyId;

	private RelativeLayout promotionLayout;
	private EditText couponEdit;
	private ListView payListView;
	private TextView priceText;
	private TextView titleText;

	/** 可选支付方式项 */
	private ArrayList<UCarPayType> payTypes;

	/** 可选支付方式适配器 */
	private PayTypeAdapter payAdapter;

	/** push 接受器 */
	private BroadcastReceiver receiver;

	/** 支付宝接受器 */
	private IntentFilter filter = new IntentFilter();

	static {
		ELibrary.getLibrary().i1("MjM4Mg==");
	}

	public static PayTypeAdapter getPayAdapter(PayNowActivity activity) {
		return activity.payAdapter;
	}

	/**
	 * Replaces only the field and returns the list passed in; the adapter is not touched here.
	 */
	public static ArrayList setPayTypes(PayNowActivity activity, ArrayList payTypes) {
		activity.payTypes = payTypes;
		return payTypes;
	}

	public static int getRechargeType(PayNowActivity activity) {
		return activity.rechargeType;
	}

	public static String getPayAmount(PayNowActivity activity) {
		return activity.payAmount;
	}

	public static EditText getCouponEdit(PayNowActivity activity) {
		return activity.couponEdit;
	}

	public static String getOrderId(PayNowActivity activity) {
		return activity.orderId;
	}

	public static int getPayMode(PayNowActivity activity) {
		return activity.payMode;
	}

	public static String getCompanyId(PayNowActivity activity) {
		return activity.companyId;
	}

	public static PromotionDto getPromotion(PayNowActivity activity) {
		return activity.promotion;
	}

	public static ArrayList getPayTypes(PayNowActivity activity) {
		return activity.payTypes;
	}

	/**
	 * What the order still needs (amount), why (reason), and the pay types to pay it with; the
	 * pay-text promotion, when open, above them. The types are loaded when none are kept yet, and
	 * the payment's end closes the page.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_now_layout);
		initTitle(R.string.trip_pay_now);
		// A missing extras bundle becomes an empty one, so each read below falls to its default:
		// null strings, and -1 for rechargeType and payMode.
		Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
		payAmount = extras.getString("amount");
		orderId = extras.getString("orderId");
		rechargeType = extras.getInt("rechargeType", -1);
		serviceTip = extras.getString("reason");
		payMode = extras.getInt("payMode", -1);
		companyId = extras.getString("companyId");
		ImageView backView = (ImageView) findViewById(R.id.back_title);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new PayNowCloseClickListener(this));
		priceText = (TextView) findViewById(R.id.pay_now_price);
		// A null amount shows as the currency sign followed by "null".
		priceText.setText(getString(R.string.rmb_fuhao) + payAmount);
		titleText = (TextView) findViewById(R.id.pay_now_reason);
		titleText.setText(serviceTip);
		couponEdit = (EditText) findViewById(R.id.pay_now_coupon);
		promotionLayout = (RelativeLayout) findViewById(R.id.pay_now_promotion);
		PayPromotionManager manager = new PayPromotionManager();
		promotion = manager.getPayTextPrompt();
		// The banner needs the pay config switched on, a payMode other than 3 and at least one
		// text, and only the first text is shown. Once the config is on, promotion must be
		// non-null, because getTextList is called on it.
		if (manager.getPayConfig() && payMode != 3 && promotion.getTextList() != null && promotion.getTextList().size() > 0) {
			promotionLayout.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.pay_now_promotion_text)).setText(promotion.getTextList().get(0).getContent());
			View share = findViewById(R.id.share_title);
			share.setVisibility(View.VISIBLE);
			share.setOnClickListener(new PayNowShareClickListener(this));
		}
		payTypes = manager.getPayTypes();
		payAdapter = new PayTypeAdapter(this);
		payAdapter.setPayTypes(payTypes);
		payListView = (ListView) findViewById(R.id.pay_now_list);
		payListView.setAdapter(payAdapter);
		payListView.setOnItemClickListener(new PayNowItemClickListener(this));
		// payTypes must be non-null here. An empty list makes the manager load the types, and the
		// extra action lets PayNowReceiver hear when they arrive. A cached list skips both steps.
		if (payTypes.isEmpty()) {
			manager.loadData(this);
			filter.addAction("com.ixratia.ucar.utils.pay.getpaytype");
		}
		// Added in every case, so a successful-recharge broadcast reaches the receiver whether or
		// not the types had to be loaded.
		filter.addAction("com.ixratia.ucar.recharge.paysuccess");
		receiver = new PayNowReceiver(this);
		registerReceiver(receiver, filter);
		EventBus.getDefault().register(this);
	}

	/**
	 * event bus: the payment is done.
	 */
	public void onEventMainThread(PayFinishEvent e) {
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Undoes both registrations from onCreate; leaving either one in place would keep sending
		// callbacks to a destroyed activity.
		unregisterReceiver(receiver);
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	private void fade() {

	}
}
