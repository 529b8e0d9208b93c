/*
 * Lists the user's bank cards for a recharge or payment, lets the user pick one and tick the
 * quick-pay terms, then pays with that card. onCreate reads the order details and the card list
 * from the intent and wires the list, the checkbox and the buttons, partly through helper
 * listeners that are handed the activity. Static accessors such as checkPayReady and unbindCard
 * let those helpers reach private state. updateConfirmButton gates payment on the static
 * selectedIndex and on the checkbox. Confirming opens a web payment page for channel-2 cards and a
 * verify-code fragment for the rest, and a PayFinishEvent on the EventBus closes the screen.
 */
package com.lorvalix.base.biz.pay.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.pay.fragment.VerifyCodeAndPayFragment;
import com.lorvalix.base.biz.pay.mode.BankcardInfoEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.R;
import unnamed.OnClickAspectj;
import unnamed.EventIdGenerator2;
import unnamed.BankCardAdapter;
import unnamed.CardCheckedListener;
import unnamed.CardItemClickListener;
import unnamed.BankCardDeleteCallback;
import unnamed.PayFinishEvent;
import unnamed.SecureKeyboard;
import unnamed.RechargeRequest;
import unnamed.RequestManager;
import unnamed.UnbindCreditCardRequest;
import unnamed.EventBus;
import unnamed.ViewUtils;

public class BankCardListActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * A static description of onClick, built once in the static block. Each click pairs it with
	 * the view to form the join point handed to OnClickAspectj.
	 */
	private static final JoinPoint.StaticPart onClickJoinPoint;

	/** 容器控件 */
	public SwipeLayout bankSwipeLayout;
	/** 充值余额 */
	TextView balanceText;
	/** 返回 */
	ImageView backButton;
	/** 提示 */
	TextView fastpayTip;
	/** 快捷支付checkbox */
	CheckBox fastpayCheckBox;
	/** 确认按钮 */
	TextView confirmButton;
	/** 充值类型 */
	private int rechargeType;
	/** 充值金额 */
	private String payAmount;
	/** 充值手机号 */
	private String mobile;
	/** 充值订单id */
	private String orderId;
	/** 增加银行卡 */
	public ImageView shareButton;

	/** 银行卡列表 */
	public ArrayList<BankcardInfoEntry> bankcards;

	/** item 高度 */
	public static int itemHeight = 0;

	/** 选中项 */
	public static int selectedIndex = -1;

	/** 自定义dialog */
	public AlertDialog myDialog = null;

	/** 支付类型 */
	private int payMode;

	/** 渠道id */
	private String companyId;

	/** adapter */
	public BankCardAdapter bankAdapter;

	static {
		Factory factory = new Factory("BankCardListActivity.java", BankCardListActivity.class);
		onClickJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.base.biz.pay.activity.BankCardListActivity",
						"android.view.View", "v", "", "void"), 170);
	}

	/**
	 * Checks readiness without showing a toast, but it still repaints the confirm button as
	 * enabled or disabled.
	 */
	public static boolean checkPayReady(BankCardListActivity activity) {
		return activity.updateConfirmButton(false);
	}

	public static int getRechargeType(BankCardListActivity activity) {
		return activity.rechargeType;
	}

	public static void openWalletDetail(BankCardListActivity activity) {
		Intent intent = new Intent();
		intent.setClassName(activity.context, "com.lorvalix.biz.mine.wallet.activity.MyUserRechargeForOthersDetail");
		intent.putExtra("type", "MyUserHome");
		activity.startActivity(intent);
	}

	/**
	 * Sends the unbind request for the card at itemIndex, which must be within bankcards.
	 * BankCardDeleteCallback gets the activity, the request and the index so it can handle the
	 * reply.
	 */
	public static void unbindCard(BankCardListActivity activity, int itemIndex) {
		UnbindCreditCardRequest request = new UnbindCreditCardRequest(activity.context);
		request.unbindCard(String.valueOf(activity.bankcards.get(itemIndex).bindId),
				activity.bankcards.get(itemIndex).cardType, activity.bankcards.get(itemIndex).source, 3);
		request.sendRequest(new BankCardDeleteCallback(activity, request, itemIndex));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bankcard_list_layout);
		initTitle(R.string.myuser_recharge_bankcard);
		// Row height in pixels, later multiplied by the card count to size the list.
		itemHeight = getResources().getDimensionPixelSize(R.dimen.dd_dimen_150px);
		rechargeType = getIntent().getIntExtra("rechargeType", -1);
		orderId = getIntent().getStringExtra("orderId");
		payAmount = getIntent().getStringExtra("payAmount");
		mobile = getIntent().getStringExtra("mobile");
		// The intent must carry "list"; without it bankcards is null and the size check below
		// throws.
		bankcards = (ArrayList) getIntent().getSerializableExtra("list");
		payMode = getIntent().getIntExtra("payMode", -1);
		companyId = getIntent().getStringExtra("companyId");
		// selectedIndex is static, so it is reset here to drop a choice left by an earlier
		// instance; -1 means no card is chosen.
		selectedIndex = -1;
		shareButton = (ImageView) findViewById(R.id.share_title);
		// The add-card button shows only while fewer than five cards are bound: four cards show
		// it, five hide it.
		if (bankcards.size() < 5) {
			shareButton.setVisibility(View.VISIBLE);
			shareButton.setOnClickListener(this);
			shareButton.setImageResource(R.drawable.icon_add);
		}
		backButton = (ImageView) findViewById(R.id.back_title);
		backButton.setOnClickListener(this);
		fastpayTip = (TextView) findViewById(R.id.fastpay_tip);
		// Wraps the layout's text in underlined book-title brackets (U+300A and U+300B) so it
		// reads as a link.
		fastpayTip.setText(Html.fromHtml("<u>\u300a" + fastpayTip.getText() + "\u300b</u>"));
		fastpayTip.setOnClickListener(this);
		fastpayCheckBox = (CheckBox) findViewById(R.id.checkbox_fastpay);
		fastpayCheckBox.setOnCheckedChangeListener(new CardCheckedListener(this));
		confirmButton = (TextView) findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(this);
		bankSwipeLayout = (SwipeLayout) findViewById(R.id.bank_swipe_layout);
		balanceText = (TextView) findViewById(R.id.balance);
		bankSwipeLayout.setOnItemClickListener(new CardItemClickListener(this));
		balanceText.setText(getString(R.string.rmb_fuhao) + payAmount);
		bankAdapter = new BankCardAdapter(this, bankcards);
		bankSwipeLayout.setAdapter(bankAdapter);
		// 列表高度按条目数撑开
		ViewGroup.LayoutParams layoutParams = bankSwipeLayout.getLayoutParams();
		// With an item height of 100 px and 3 cards the list is 300 px tall, so every row is laid
		// out at once.
		layoutParams.height = itemHeight * bankAdapter.getCount();
		bankSwipeLayout.setLayoutParams(layoutParams);
		// Registered here and unregistered in onDestroy, so the PayFinishEvent handler lives
		// exactly as long as the screen.
		EventBus.getDefault().register(this);
	}

	/**
	 * event bus
	 */
	public void onEventMainThread(PayFinishEvent e) {
		finish();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// The join point is built before the click is handled so that the finally block passes it
		// to OnClickAspectj after every click, including one whose handling throws.
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
		try {
			int id = v.getId();
			if (id == R.id.share_title) {
				Intent intent = new Intent();
				// The card-entry screen is started by class name and gets the same order details,
				// plus bindSource 3.
				intent.setClassName(this, "com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber");
				intent.putExtra("rechargeType", rechargeType);
				intent.putExtra("order_id", orderId);
				intent.putExtra("payAmount", payAmount);
				intent.putExtra("mobile", mobile);
				intent.putExtra("bindSource", 3);
				intent.putExtra("payMode", payMode);
				intent.putExtra("companyId", companyId);
				startActivity(intent);
			} else if (id == R.id.back_title) {
				onBackPressed();
			} else if (id == R.id.fastpay_tip) {
				Intent intent = new Intent();
				intent.setClassName(this, "com.lorvalix.biz.mine.share.activity.MyUserShareActivity");
				// The terms page is the web host from PilotApp (the debug-screen choice or the
				// environment's value) plus a fixed path.
				intent.putExtra("forwardurl", PilotApp.getWebUrl() + "/html5/quick_pay_rule.html");
				intent.putExtra("title", context.getString(R.string.fast_payment_protocol));
				startActivity(intent);
			} else if (id == R.id.confirm_button && updateConfirmButton(true) && bankcards != null
					&& selectedIndex < bankcards.size()) {
				// This runs only after updateConfirmButton(true) passed, which requires
				// selectedIndex to be 0 or more, so together with the size test the index is
				// valid. Channel-2 cards pay through a web page; any other channel goes to the
				// verify-code fragment.
				if (bankcards.get(selectedIndex).channel == 2) {
					if (bankcards != null && selectedIndex < bankcards.size()) {
						RechargeRequest rechargeRequest = new RechargeRequest(context);
						BankcardInfoEntry entry = bankcards.get(selectedIndex);
						// Card type 1 is sent as pay type 8 and any other type as 5, which are
						// UCarPayType's credit-card and bank-card codes. A null orderId becomes 0.
						// payAmount must parse as a double, or NumberFormatException is thrown.
						rechargeRequest.submitTransfer(entry.cardType == 1 ? 8 : 5, Double.parseDouble(payAmount),
								Long.valueOf(orderId == null ? 0L : Long.parseLong(orderId)), mobile, entry.bindId, "",
								"", "", 2, payMode, companyId);
						// The request is not sent from here. Its function id and params are built
						// into a full URL with a fresh event id, and the web activity loads that
						// URL.
						String url = RequestManager.InstanceHolder.getInstance().buildRequestUrl(rechargeRequest.funID,
								rechargeRequest.params, Long.valueOf(EventIdGenerator2.nextEventId()));
						Intent intent = new Intent(context, YilianPayWebActivity.class);
						intent.putExtra("url", url);
						intent.putExtra("title", context.getString(R.string.yilian_pay_title));
						intent.putExtra("rechargeType", rechargeType);
						intent.putExtra("rechargeAmount", payAmount);
						intent.putExtra("isEnough", getIntent().getBooleanExtra("isEnough", false));
						intent.putExtra("cardType", entry.cardType);
						startActivity(intent);
					}
				} else if (bankcards != null && selectedIndex < bankcards.size()) {
					BankcardInfoEntry entry = bankcards.get(selectedIndex);
					Bundle bundle = new Bundle();
					bundle.putSerializable("bank_info_entry", entry);
					bundle.putString("orderid", orderId);
					bundle.putString("pay_amount", payAmount);
					bundle.putString("mobile", mobile);
					bundle.putInt("payMode", payMode);
					bundle.putString("companyId", companyId);
					// The fragment gets the chosen card and the order details in a bundle instead
					// of starting a new activity.
					showFragment(0, VerifyCodeAndPayFragment.class, bundle, null, 1);
				}
			}
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
	}

	/**
	 * Decides whether payment can go ahead and paints the confirm button to match. A missing card
	 * is checked before the unticked terms box, so with neither in place the toast asks for a
	 * card. Only when both hold does the button turn yellow and the method return true.
	 */
	private boolean updateConfirmButton(boolean showToast) {
		boolean ready = false;
		if (selectedIndex < 0) {
			if (showToast) {
				showToast(getString(R.string.please_select_bankcard));
			}
			ViewUtils.setBackground(confirmButton, getResources().getDrawable(R.drawable.myuser_button_disabled));
		} else if (!fastpayCheckBox.isChecked()) {
			if (showToast) {
				showToast(getString(R.string.please_mark_fastpay_protocol));
			}
			ViewUtils.setBackground(confirmButton, getResources().getDrawable(R.drawable.myuser_button_disabled));
		} else {
			ViewUtils.setBackground(confirmButton, getResources().getDrawable(R.drawable.yellow_button_selector));
			ready = true;
		}
		return ready;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Repaints the button each time the screen comes back, with no toast.
		updateConfirmButton(false);
	}

	@Override
	public void onBackPressed() {
		// Back first hides the secure keyboard if it is showing; only a press while it is hidden
		// leaves the screen.
		if (SecureKeyboard.getInstance().isShowing()) {
			SecureKeyboard.getInstance().hide();
		} else {
			super.onBackPressed();
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
