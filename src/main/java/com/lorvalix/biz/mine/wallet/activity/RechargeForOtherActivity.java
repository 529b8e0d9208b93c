/*
 * Shows a screen for topping up another person's phone, where the user types a number or picks one
 * from contacts, picks a country code, and leaves the amount part to RechargeCommonLayout. Each
 * text change and each new country code runs updateSubmitState, which posts a SupportFlag on
 * EventBus only when the submit-enabled state flips. The contacts and country pickers are started
 * with request codes 10164 and 10187, and onActivityResult routes their replies back by those
 * codes. The title button switches the layout's input mode and relabels itself, and the public
 * getters hand out the entered number and code.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.basedata.UCarCountryCode;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.biz.mine.wallet.widget.RechargeCommonLayout;
import com.lorvalix.singledex.SingleDex;

import org.json.JSONException;
import org.json.JSONObject;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.EventBus;
import unnamed.OnClickAspectj;
import unnamed.SupportFlag;

/**
 * 
 * 类说明:给好友充值界面
 */
public class RechargeForOtherActivity extends BaseActivity implements TextWatcher, View.OnClickListener, RechargeCommonLayout.ForOtherRechargeHostA, RechargeCommonLayout.ForOtherRechargeHostB{

	/**
	 * Static join-point descriptor for onClick, built once in the static block below; each click
	 * wraps it into the JoinPoint passed to OnClickAspectj.onClickAdvice.
	 */
	private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

	static {
		Factory factory = new Factory("RechargeForOtherActivity.java", RechargeForOtherActivity.class);
		ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.RechargeForOtherActivity",
						"android.view.View", "v", "", "void"), 125);
	}

	private EditText phoneEdit;

	private RechargeCommonLayout rechargeCommonLayout;

	private TextView textButton;

	private TextView countryCodeText;

	/**
	 * Passed to rechargeCommonLayout.setup in onCreate; being final, every instance sets up the
	 * layout with the same value.
	 */
	private final int rechargeType = 102;

	private TextView historyText;

	private LinearLayout phoneBookLayout;

	private LinearLayout historyLayout;

	FragmentManager fragmentManager;

	public RechargeForOtherActivity() {
		// Starts non-null so the field holds an empty entry until a contact is picked;
		// onActivityResult replaces it with the picked passenger.
		selectPassenger = new PassengerEntry();
	}

	private UCarCountryCode selectedCountryCode;

	private PassengerEntry selectPassenger ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_forother_activity_layout);
		initTitle(R.string.myuser_recharge_for_others);
		ImageView back = (ImageView) findViewById(R.id.back_title);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);
		fragmentManager = getSupportFragmentManager();
		
		phoneEdit = (EditText) findViewById(R.id.phone_num);

		phoneEdit.addTextChangedListener(this);
		phoneBookLayout = (LinearLayout) findViewById(R.id.get_phone_book);
		phoneBookLayout.setOnClickListener(this);

		historyLayout = (LinearLayout) findViewById(R.id.history_layout);
		historyLayout.setOnClickListener(this);
		historyText = (TextView) findViewById(R.id.history_tv);
		historyText.setText(Html.fromHtml("<u>" + getString(R.string.recharge_for_others_history) + "</u>"));
		countryCodeText = (TextView) findViewById(R.id.phone_list_other);
		countryCodeText.setOnClickListener(this);

		rechargeCommonLayout = (RechargeCommonLayout) findViewById(R.id.recharge_common_layout);
		rechargeCommonLayout.setup(rechargeType, -1);
		textButton = (TextView) findViewById(R.id.text_btn);
		textButton.setText(getString(R.string.myuser_recharge_title_card));
		textButton.setOnClickListener(this);
		textButton.setVisibility(View.VISIBLE);

		Intent intent = getIntent();
		if (intent != null) {
			// An inputMode extra that differs from the layout's current mode causes one toggle; a
			// missing extra (-1) or an equal mode leaves the layout as setup left it.
			int inputMode = intent.getIntExtra("recharge_common_layout_state", -1);
			if (inputMode != -1) {
				if(inputMode != rechargeCommonLayout.inputMode){
					updateTitleButton();
				}
			}
		}
		// The last used country code is stored as JSON; an empty value or a parse failure keeps
		// the label's layout text, and that label later decides the 11- or 5-digit rule in
		// updateSubmitState.
		SharedPreferences sp = getSharedPreferences("save_login_data", MODE_PRIVATE);
		String countryCodeJson = sp.getString("user_tel_countrycode_title", "");
		if (countryCodeJson != null && countryCodeJson.length() > 0) {
			JSONObject jsonObject;
			if (countryCodeText != null) {
				try {
					jsonObject = new JSONObject(countryCodeJson);
					UCarCountryCode mUCarPhoneList = new UCarCountryCode();
					mUCarPhoneList.onParser(jsonObject);
					countryCodeText.setText("+" + mUCarPhoneList.countryCode);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		if (rechargeCommonLayout != null) {
			rechargeCommonLayout.release();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
		// The finally block runs the click advice on every path, including the early return where
		// a rooted device makes the click do nothing.
		try {
			if(AppUtils.isDeviceRooted())
				return;
			if (v.getId() == R.id.get_phone_book) {
				Intent intent = new Intent();
				intent.setClassName(context, "com.ixratia.ucar.activity.flight.ContactsSelectActivity");
				intent.putExtra("title", context.getString(R.string.choose_recharge_phone));
				// Request code 10164 is matched in onActivityResult, which reads "passenger_info"
				// from the reply.
				startActivityForResult(intent, 10164);
			} else if (v.getId() == R.id.history_layout) {

				Intent intent = new Intent(this, MyUserRechargeForOthersDetail.class);
				intent.putExtra("type", "MyUserHome");
				this.startActivity(intent);

			} else if (v.getId() == R.id.back_title) {
				this.finish();
			} else if (v.getId() == R.id.text_btn) {
				updateTitleButton();
			} else if (v.getId() == R.id.phone_list_other) {
				Intent intent = new Intent();
				intent.setClassName(context, "com.ixratia.ucar.activity.login.SelectPhoneActivity");
				// Request code 10187 is matched in onActivityResult, which reads "country" from
				// the reply.
				startActivityForResult(intent, 10187);
			}
		} finally {
			// 切面：点击处理结束后通知
			OnClickAspectj.aspectOf();
			OnClickAspectj.onClickAdvice(joinPoint);
		}

	}

	/**
	 * Toggles first, then labels: mode 1 shows the card title text, mode 2 the plain recharge
	 * title, and any other mode keeps the old label.
	 */
	private void updateTitleButton() {
		if (rechargeCommonLayout != null) {
			rechargeCommonLayout.toggleMode();
			if (rechargeCommonLayout.inputMode == 1) {
				textButton.setText(getString(R.string.myuser_recharge_title_card));
			} else if (rechargeCommonLayout.inputMode == 2) {
				textButton.setText(getString(R.string.myuser_recharge_title));
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results change nothing.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 10164) {
				selectPassenger = (PassengerEntry) data.getSerializableExtra("passenger_info");
				// A null phone leaves the field as it was; the length check runs before spaces are
				// removed, so "138 0000 0000" (13 characters) is refused with a toast.
				if (selectPassenger.phone == null) {
				} else if (selectPassenger.phone.length() > 11) {
					showToast(context.getString(R.string.flight_input_phone_error));
				} else {
					String phoneNum = "";
					phoneNum = selectPassenger.phone;
					if (phoneNum != null) {
						phoneNum = phoneNum.replace(" ", "");
						// setText fires onTextChanged, so the submit state is rechecked without a
						// direct call here.
						phoneEdit.setText(phoneNum);
					}
				}
			} else if (requestCode == 10187) {
				selectedCountryCode = (UCarCountryCode) data.getSerializableExtra("country");
				if (selectedCountryCode != null) {
					countryCodeText.setText("+" + selectedCountryCode.countryCode);
				}
				// The length rule depends on the country code label, so a new code can enable or
				// disable submit without any typing.
				updateSubmitState();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back always reports RESULT_OK to the caller.
		setResult(Activity.RESULT_OK);
		super.onBackPressed();
	}

	//--------------EditText.TextWatcher start
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		updateSubmitState();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
	//------------------EditText.TextWatcher end
	private boolean canSubmit = false;

	private static void postEnableEvent(boolean enable){
		EventBus.getDefault().post(new SupportFlag(enable));
	}

	/**
	 * 获取电话号码
	 */
	public final String getPhoneText() {
		return (phoneEdit != null ? phoneEdit.getText().toString() : "");
	}

	/**
	 * 根据输入的电话号码状态判断提交按钮的状态
	 */
	private void updateSubmitState() {
		// canSubmit remembers the last posted state, so the event goes out only on a change: with
		// the default code, 10 digits stay disabled and the 11th enables; with another code, 5
		// digits are enough.
		int phonelength = phoneEdit.getText().length();	
		//只要满足当前电话号码是以下两种状态，则提交按钮都是可点击状态
		//1.国家码为默认值时电话号码长度至少为11位
		//2.国家码为其他国家时电话号码长度至少为5位
		if (phoneEdit != null && phonelength >= (countryCodeText.getText().toString().equals(this.getString(R.string.login_country_code_default))? 11 : 5)) {
			if (!canSubmit) {
				canSubmit = true;
				postEnableEvent(canSubmit);
			}

		} else {
			if (canSubmit) {
				canSubmit = false;
				postEnableEvent(canSubmit);
			}
		}
	}

	/**
	 * 获取区域号字段
	 */
	public final String getCountryCodeText() {
		return countryCodeText.getText().toString();
	}

	/**
	 * 获取充值电话号码
	 */
	public final String getFullPhoneNumber() {
		// The first character of the label (the "+") is dropped: "+86" and "13800000000" give
		// "86-13800000000"; a label of one character or less, or a missing view, gives "".
		return (phoneEdit != null && countryCodeText != null && countryCodeText.getText().toString().length() > 1 ? countryCodeText
				.getText().toString().substring(1) + "-" + phoneEdit.getText().toString() : "");
	}

	private void fade() {
		Object o = SingleDex.class;
		System.out.println(o);
	}
}
