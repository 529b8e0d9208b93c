package com.lorvalix.base.biz.pay.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.cache.promotion.PromotionDto;

import java.util.ArrayList;

import unnamed.PayTypeAdapter;
import unnamed.PayFinishEvent;

/**
 * Pay-method screen. Its state is private and reached from other classes through the static
 * accessors below.
 */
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
		// Runs once at class load, before onCreate of any instance.
		ELibrary.getLibrary().i1("MjM4Mg==");
	}

	/**
	 * Returns the field as is; it may be null before it is assigned.
	 */
	public static PayTypeAdapter getPayAdapter(PayNowActivity activity) {
		return activity.payAdapter;
	}

	/**
	 * Stores the list and returns that same reference, so the caller can use the result directly.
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

	/**
	 * Raw ArrayList; callers cast the elements themselves.
	 */
	public static ArrayList getPayTypes(PayNowActivity activity) {
		return activity.payTypes;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

	}

	/**
	 * event bus
	 */
	public void onEventMainThread(PayFinishEvent e) {
	}

	@Override
	protected void onDestroy() {

	}

	private void fade() {

	}
}
