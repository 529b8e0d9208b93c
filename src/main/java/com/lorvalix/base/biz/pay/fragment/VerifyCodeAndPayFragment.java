/*
 * Collects an SMS verification code and confirms a bank-card recharge. onCreate takes the card,
 * order id, amount, mobile, pay mode and company id from the arguments, and onCreateView wires the
 * views. onClick sends either a code request (BankCardVerifyRequest) or the payment
 * (RechargeRequest), each with a callback that is handed this fragment. Those callbacks, the text
 * watcher and the check listener are separate classes, so they reach the private state through the
 * static getters and the two token setters. The payment sends whatever verifyToken and payToken
 * hold at the time. The fragment also hosts the secure number keyboard by supplying its views and
 * layout.
 */
package com.lorvalix.base.biz.pay.fragment;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.pay.activity.BankCardListActivity;
import com.lorvalix.base.biz.pay.mode.BankcardInfoEntry;
import com.lorvalix.base.biz.pay.utils.KeyboardEditText;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.singledex.SingleDex;

import unnamed.AlertDialogHelper;
import com.ixratia.ucar.pilot.R;
import unnamed.BankCardVerifyRequest;
import unnamed.CardDeleteDialogListener;
import unnamed.DialogInfo;
import unnamed.SecureKeyboard;
import unnamed.RechargeRequest;
import unnamed.SmsCodeTimer;
import unnamed.VerifyCodeCheckListener;
import unnamed.VerifyCodePayCallback;
import unnamed.VerifyCodeSubmitCallback;
import unnamed.VerifyCodeTextWatcher;

/**
 * 填写认证码
 *
 */
public class VerifyCodeAndPayFragment extends BaseFragment implements SecureKeyboard.SecureKeyboardHost, View.OnClickListener {

	private View contentView;
	private ImageView backButton;
	private TextView titleView;
	private Button getVerifyCodeButton;

	private TextView confirmButton;
	private CheckBox fastPayCheckBox;
	private TextView fastPayTipView;
	
	private KeyboardEditText verifyCodeInput;
	private SmsCodeTimer requestHelper;
	private BankcardInfoEntry bankcardInfo;
	private String orderId;
	private String payAmount;
	private String mobile;
	private int payMode;
	private String companyId;

	/**
	 * Empty until setVerifyToken stores a value; sent unchanged with the payment.
	 */
	private String verifyToken = "";
	
	private String payToken = "";
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Arguments are read before super.onCreate; with no arguments every field keeps its
		// default (null or 0).
		Bundle budle = this.getArguments();
		if (budle != null) {
			bankcardInfo = (BankcardInfoEntry) budle.getSerializable("bank_info_entry");
			orderId = budle.getString("orderid");
			payAmount = budle.getString("pay_amount");
			mobile = budle.getString("mobile");
			// getInt gives 0 when "payMode" is missing.
			payMode = budle.getInt("payMode");
			companyId = budle.getString("companyId");
		}
		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the layout's root layout params are not resolved against
		// a container.
		contentView = inflater.inflate(R.layout.fragment_verifycode_and_pay, null);

		// If inflation gave no view, nothing is wired and null is returned.
		if (contentView != null) {
			getVerifyCodeButton = (Button) contentView.findViewById(R.id.get_verifycode);
			verifyCodeInput = (KeyboardEditText) contentView.findViewById(R.id.verify_code);
			confirmButton = (TextView) contentView.findViewById(R.id.confirm_button);
			fastPayCheckBox = (CheckBox) contentView.findViewById(R.id.checkbox_fastpay);
			titleView = (TextView) contentView.findViewById(R.id.base_title);
			backButton = (ImageView) contentView.findViewById(R.id.back_title);
			fastPayTipView = (TextView) contentView.findViewById(R.id.fastpay_tip);
	
			requestHelper = new SmsCodeTimer();
			
			titleView.setText(getString(R.string.myuser_recharge_bankcard));
			// Wraps the layout's text in 《》 and an underline, e.g. "X" becomes an underlined
			// "《X》".
			fastPayTipView.setText(Html.fromHtml("<u>" + "《" + fastPayTipView.getText() + "》" + "</u>"));
			
			getVerifyCodeButton.setOnClickListener(this);
			confirmButton.setOnClickListener(this);
			backButton.setOnClickListener(this);
			fastPayTipView.setOnClickListener(this);
			
			// This fragment acts as the SecureKeyboardHost for the code input.
			verifyCodeInput.setHelperListener(this);
			verifyCodeInput.addTextChangedListener(verifyCodeWatcher);
			fastPayCheckBox.setOnCheckedChangeListener(fastPayCheckListener);
	 	}
	
		return contentView;
	}

	private void fade() {System.out.println(SingleDex.class);};

	@Override
	public void onClick(View view) {
		if (view != null) {
			if (view.getId() == R.id.get_verifycode) {
				hideKeyboard(view);
				
				// With no card in the arguments, the tap does nothing beyond hiding the keyboard.
				if(bankcardInfo != null) {
					BankCardVerifyRequest verifyRequest = new BankCardVerifyRequest(getContext());
					String bindId = bankcardInfo.bindId;
					// Card type is sent as its decimal string, e.g. 1 becomes "1".
					String type = bankcardInfo.cardType + "";// 卡类型

					String payAmount = this.payAmount;
					int payMode = this.payMode;
					String companyId = this.companyId;
					verifyRequest.params.put("bindId", bindId);
					verifyRequest.params.put("money", payAmount);
					verifyRequest.params.put("type", type);
					// payMode is sent only when it equals 3; any other mode is left out of the
					// request.
					if (payMode == 3) {
						verifyRequest.params.put("payMode", payMode);
					}
					// companyId is left out when null or empty.
					if (!TextUtils.isEmpty(companyId)) {
						verifyRequest.params.put("companyId", companyId);
					}
					verifyRequest.sendRequest(new VerifyCodeSubmitCallback(VerifyCodeAndPayFragment.this, verifyRequest));
				}
			}else if (view.getId() == R.id.confirm_button) {
				hideKeyboard(view);

				// The empty code is checked before the protocol box, so only the first missing
				// condition is toasted.
				boolean inputValid = false;

				if (TextUtils.isEmpty(verifyCodeInput.getText())) {
					showToast(getString(R.string.input_verifycode_hint));
					inputValid = false;
				} else if (!fastPayCheckBox.isChecked()) {
					showToast(getString(R.string.please_mark_fastpay_protocol));
					inputValid = false;
				} else {
					inputValid = true;
				}
				
				// A null card skips the payment without a message, even when the input is valid.
				if(inputValid && bankcardInfo != null) {
					RechargeRequest request = new RechargeRequest(getContext());
					// cardType 1 maps to pay-way type 8; every other value maps to 5.
					int payWayType = bankcardInfo.cardType == 1 ? 8 : 5;
					
					String verifyCode = verifyCodeInput.getText().toString();
					// payAmount must parse as a number or parseDouble throws; a null orderId is
					// sent as 0, while a non-numeric one throws NumberFormatException.
					request.submitTransfer(payWayType, Double.parseDouble(payAmount),
							Long.valueOf(orderId == null ? 0L : Long.parseLong(orderId)),
							mobile, bankcardInfo.bindId,
							verifyCode, verifyToken, payToken,1, payMode, companyId);
					request.sendRequest(new VerifyCodePayCallback(VerifyCodeAndPayFragment.this, request));
				}
			} else if (view.getId() == R.id.back_title) {
				// Back only calls onFragmentVisible; the activity is not finished here.
				onFragmentVisible();
			} else if (view.getId() == R.id.fastpay_tip) {
				Intent intent = new Intent();
				// The target activity is named by string, so renaming that class is not caught at
				// compile time.
				intent.setClassName(getBaseActivity(), "com.lorvalix.biz.mine.share.activity.MyUserShareActivity");
				// The page address is PilotApp.getWebUrl() followed by the page path.
				intent.putExtra("forwardurl", PilotApp.getWebUrl() + "/html5/quick_pay_rule.html");
				intent.putExtra("title", getBaseActivity().getString(R.string.fast_payment_protocol));
				startActivity(intent);
			}
		}
	}

	private void hideKeyboard(View view) {
		// Uses the clicked view's window token; if no input method service is returned, nothing
		// happens.
		InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	@Override
	public final View getContainerView() {
		// These keyboard getters read contentView, so they are usable only after onCreateView has
		// inflated it.
		return contentView.findViewById(R.id.keyboard_layout);
	}

	@Override
	public final View getToolbarView() {
		// No toolbar is offered to the keyboard.
		return null;
	}

	@Override
	public final KeyboardView getKeyboardView() {
		return (KeyboardView) contentView.findViewById(R.id.keyboard_view);
	}

	@Override
	public final View getMaskView() {
		return contentView.findViewById(R.id.cutline_keyboard);
	}

	@Override
	public final Keyboard getKeyboard() {
		// Builds a new Keyboard from the number layout on every call.
		return new Keyboard(getContext(), R.layout.keybroad_number_layout);
	}

	/**
	 * Field initialisers run at construction, so the watcher and the check listener exist before
	 * onCreateView attaches them.
	 */
	TextWatcher verifyCodeWatcher = new VerifyCodeTextWatcher(this);

	CompoundButton.OnCheckedChangeListener fastPayCheckListener = new VerifyCodeCheckListener(this);

	public static void showBindErrorDialog(VerifyCodeAndPayFragment verifyCodeAndPayFragment, String errorMessage) {
		// The cast means this works only while the fragment sits in a BankCardListActivity; the
		// dialog is stored in that activity's myDialog.
		BankCardListActivity activity = (BankCardListActivity) verifyCodeAndPayFragment.getActivity();

		DialogInfo info = DialogInfo.createSimple(errorMessage, activity.getResources().getString(R.string.action_sure));
		activity.myDialog = new AlertDialogHelper().createDialog(activity.context, info, new CardDeleteDialogListener(
				activity));
	}

	public static BankcardInfoEntry getBankcardInfo(VerifyCodeAndPayFragment verifyCodeAndPayFragment) {
		return verifyCodeAndPayFragment.bankcardInfo;
	}

	public static KeyboardEditText getVerifyCodeInput(VerifyCodeAndPayFragment verifyCodeAndPayFragment) {
		return verifyCodeAndPayFragment.verifyCodeInput;
	}

	public static Button getConfirmButton(VerifyCodeAndPayFragment verifyCodeAndPayFragment) {
		return verifyCodeAndPayFragment.getVerifyCodeButton;
	}

	public static SmsCodeTimer getRequestHelper(VerifyCodeAndPayFragment verifyCodeAndPayFragment) {
		return verifyCodeAndPayFragment.requestHelper;
	}

	public static TextView getConfirmTextView(VerifyCodeAndPayFragment verifyCodeAndPayFragment) {
		return verifyCodeAndPayFragment.confirmButton;
	}

	/**
	 * Returns the token it has just stored.
	 */
	public static String setVerifyToken(VerifyCodeAndPayFragment verifyCodeAndPayFragment, String token) {
		return verifyCodeAndPayFragment.verifyToken = token;
	}

	public static String getPayAmount(VerifyCodeAndPayFragment verifyCodeAndPayFragment) {
		return verifyCodeAndPayFragment.payAmount;
	}

	public static String setPayToken(VerifyCodeAndPayFragment verifyCodeAndPayFragment, String payToken) {
		return verifyCodeAndPayFragment.payToken = payToken;
	}

	/**
	 * Same two conditions as the confirm click: a non-empty code and the protocol box checked.
	 */
	public static boolean isInputValid(VerifyCodeAndPayFragment verifyCodeAndPayFragment) {
		return !TextUtils.isEmpty(verifyCodeAndPayFragment.verifyCodeInput.getText())
				&& verifyCodeAndPayFragment.fastPayCheckBox.isChecked();
	}
}
