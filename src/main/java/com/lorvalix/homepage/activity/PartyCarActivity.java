/*
 * Sets up the form for starting a shared car party: the user picks a time, a place, a member count
 * and a pay type, and the form then sends an add-party request. All chosen values build up in the
 * single addRequest object. onCreate fills it with city data from the intent and a default time,
 * updatePayType and updateTimeViews keep it in step with the UI, and onActivityResult adds the
 * picked location. The start button's handler checks the inputs in a fixed order and copies the
 * final text fields into addRequest before sending. The public static helpers take the activity as
 * a parameter so that callers outside the class can read and change its private state.
 */
package com.lorvalix.homepage.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.ucar.fragment.DateWheelWidget;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.PartyAddRequest;
import com.ixratia.ucar.pilot.mode.PartyShareMode;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.biz.mine.more.activity.Configs;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.order.activity.SearchDownAddressActivity;
import com.lorvalix.singledex.SingleDex;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.AddPartyCarRequest;
import unnamed.AlertDialogHelper;
import unnamed.DialogInfo;
import unnamed.HtmlTextUtil;
import unnamed.AppUtils;
import unnamed.PartyCarConfirmDialogListener;
import unnamed.PartyCarDialogListener;
import unnamed.PartyCarMessageListener;
import unnamed.PartyCarOrderCallback;
import unnamed.PartyCarResultCallback;
import unnamed.PartyParamRequest;
import unnamed.PartyCarCancelDialogListener;
import unnamed.PartyCarStatusCallback;
import unnamed.SharePartyCarRequest;

/**
 * @desc "发起拼车"页面
 */
public class PartyCarActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Member count bounds, inclusive: isOutOfRange accepts 2 through 20.
	 */
	private final int minMemberCount = 2;
	private final int maxMemberCount = 20;
	private BaseCityInfo cityInfo = new BaseCityInfo();
	private NormalLocation selectedLocation = new NormalLocation();
	/**
	 * Collects every value that is sent when the party is submitted; it is filled step by step
	 * rather than built all at once.
	 */
	private PartyAddRequest addRequest = new PartyAddRequest();
	/**
	 * Minimum lead time in hours: the default time and the time picker's starting time are both
	 * server time plus this value. It also fills the tips text.
	 */
	private int advanceHours = 2;
	/**
	 * Number of days the time picker may span; it is passed as "dayrange" and shown in the tips
	 * text.
	 */
	private int dayRange = 3;
	private ImageView backTitleView;
	private View pickTimeLayout;

	private View locationLayout;
	private View payAaLayout;
	private View payMyselfLayout;
	private View priceLayout;
	
	private EditText partyNameEdit;
	private EditText memberCountEdit;
	private EditText payAmountEdit;
	private EditText detailAddressEdit;
	
	private TextView locationText;
	private TextView timeTodayText;
	private TextView timeHourMinuteText;
	private TextView timeDateText;
	private TextView tipsText;
	private TextView disclaimerLink;
	private Button startButton;

	public static int getAdvanceHours(PartyCarActivity activity) {
		return activity.advanceHours;
	}

	public static int setAdvanceHours(PartyCarActivity activity, int advanceHours) {
		activity.advanceHours = advanceHours;
		return advanceHours;
	}

	/**
	 * 打开分享页面
	 */
	public static void openShare(PartyCarActivity activity, PartyShareMode mode) {
		// Opens the shared web page activity with the URL and title taken from the share data.
		Intent intent = new Intent(activity.context, MyUserShareActivity.class);
		intent.putExtra("forwardurl", mode.forwardUrl);
		intent.putExtra("title", mode.forwardTitle);
		activity.startActivity(intent);
	}

	/**
	 * 显示去充值对话框
	 */
	public static void showRechargeDialog(PartyCarActivity activity, String message) {
		DialogInfo dialogInfo = DialogInfo.create(message, activity.getString(R.string.action_iknow),
				activity.getString(R.string.go_to_recharge));
		new AlertDialogHelper().createDialog(activity, dialogInfo, new PartyCarCancelDialogListener(activity));
	}

	/**
	 * 显示"马上去"对话框
	 */
	public static void showGoNowDialog(PartyCarActivity activity, String partyId, String message) {
		// Single-button dialog whose listener keeps partyId so the confirm action knows which
		// party it concerns.
		DialogInfo dialogInfo = DialogInfo.singleButton(message, activity.getString(R.string.go_at_once));
		new AlertDialogHelper().createDialog(activity, dialogInfo, new PartyCarConfirmDialogListener(activity, partyId));
	}

	public static void setPartyTime(PartyCarActivity activity, Date time) {
		// Static entry point so a holder of the activity can set a chosen time; it goes through
		// updateTimeViews, so addRequest.time changes as well.
		activity.updateTimeViews(time);
	}

	public static int getDayRange(PartyCarActivity activity) {
		return activity.dayRange;
	}

	public static int setDayRange(PartyCarActivity activity, int dayRange) {
		activity.dayRange = dayRange;
		return dayRange;
	}

	/**
	 * 请求拼车分享信息
	 */
	public static void requestShareInfo(PartyCarActivity activity, String partyId) {
		// Sends only partyId; the status callback receives both the activity and the request.
		SharePartyCarRequest shareRequest = new SharePartyCarRequest(activity);
		shareRequest.params.put("partyId", partyId);
		shareRequest.sendRequest(new PartyCarStatusCallback(activity, shareRequest));
	}

	public static TextView getTipsText(PartyCarActivity activity) {
		return activity.tipsText;
	}

	public static Button getStartButton(PartyCarActivity activity) {
		return activity.startButton;
	}
	
	/**
	 * 获取下一个拼车时间单位（10分钟）的日历
	 * 
	 * @return
	 */
	public static Calendar getNextSlotCalendar() {
		// Rounds the server time up to the next multiple of ten minutes, and an exact multiple
		// stays as it is. For example 14:07 becomes 14:10, 14:10 stays 14:10, and 14:55 becomes
		// 15:00 through the nextSlot == 60 branch. Seconds and milliseconds are not cleared.
		Calendar current = PilotApp.getServerTime();
		int minute = current.get(Calendar.MINUTE);
		int nextSlot = 0;
		// 整点
		if (minute == 0) {
			// At minute 0 the time is already on a slot, so it is kept.
			nextSlot = 0;
		}
		// 10min
		else if (minute > 0 && minute < 10 || minute == 10)
			nextSlot = 10;
		// 20min
		else if (minute > 10 && minute < 20 || minute == 20)
			nextSlot = 20;
		// 30min
		else if (minute > 20 && minute < 30 || minute == 30)
			nextSlot = 30;
		// 40min
		else if (minute > 30 && minute < 40 || minute == 40)
			nextSlot = 40;
		// 50min
		else if (minute > 40 && minute < 50 || minute == 50)
			nextSlot = 50;
		// 60min
		else if (minute > 50 && minute < 60)
			nextSlot = 60;
		// 计算下一个时间拼车单位的日历
		if(nextSlot == 60){
			// Minute 60 is out of range, so the hour is advanced and the minute set to 0; add also
			// rolls over the day if needed, for example 23:55 becomes 00:00 the next day.
			current.add(Calendar.HOUR_OF_DAY, 1);
			current.set(Calendar.MINUTE, 0);
		}else{
			current.set(Calendar.MINUTE, nextSlot);
		}
		return current;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.party_car_layout);
		// The views below are cached in fields because onClick, the validation and the static
		// accessors use them again later.
		this.initTitle(R.string.start_party);
		
		this.backTitleView = (ImageView) findViewById(R.id.back_title);
		this.pickTimeLayout = findViewById(R.id.party_pick_time_layout);
		this.locationLayout = findViewById(R.id.party_location_layout);
		this.payAaLayout = findViewById(R.id.pay_aa_layout);
		this.payMyselfLayout = findViewById(R.id.pay_myself_layout);
		this.priceLayout = findViewById(R.id.party_price_layout);
		
		this.partyNameEdit = (EditText) findViewById(R.id.party_name_edit);
		this.memberCountEdit = (EditText) findViewById(R.id.party_member_count);
		this.payAmountEdit = (EditText) findViewById(R.id.party_pay_edit);
		this.detailAddressEdit = (EditText) findViewById(R.id.party_detail_address);
		
		this.locationText = (TextView) findViewById(R.id.party_location);
		this.timeTodayText = (TextView) findViewById(R.id.party_time_today);
		this.timeHourMinuteText = (TextView) findViewById(R.id.party_time_hour_munite);
		this.timeDateText = (TextView) findViewById(R.id.party_time_date);
		this.tipsText = (TextView) findViewById(R.id.party_tips_tv);
		// Formats the tips text with the advanceHours and dayRange values current at this point;
		// the later setters do not reformat it.
		this.tipsText.setText(String.format(getString(R.string.party_tips),
				advanceHours, dayRange));
		this.disclaimerLink = (TextView) findViewById(R.id.party_disclaimer_link);
		this.disclaimerLink.setOnClickListener(this);
		// The escaped entities show as literal angle brackets around the underlined link label.
		disclaimerLink.setText(Html.fromHtml("<u>&lt;&lt;"+context.getString(R.string.party_disclaimer_link)+"&gt;&gt;</u>"));
		this.startButton = (Button) findViewById(R.id.start_party);
		
		this.pickTimeLayout.setOnClickListener(this);
		this.startButton.setOnClickListener(this);
		this.backTitleView.setOnClickListener(this);
		this.locationLayout.setOnClickListener(this);
		this.payAaLayout.setOnClickListener(this);
		this.payMyselfLayout.setOnClickListener(this);
		
		// 请求拼车参数
		PartyParamRequest partyParamRequest = new PartyParamRequest(this);
		// Asks the server for the party parameters; the result goes to PartyCarResultCallback
		// together with this activity.
		partyParamRequest
				.sendRequest(new PartyCarResultCallback(this,partyParamRequest));
		
		// 如果当前app为空，获取当前app对象
		if (app == null)
			app = PilotApp.getCurrentApp();
		// 城市数据
		BaseCityInfo tmpCity = (BaseCityInfo) getIntent().getSerializableExtra("city_info");
		// Location fields are copied only when the passed city has a non-empty cityId. Otherwise
		// addRequest keeps its defaults until a location is picked.
		if (null != tmpCity) {
			this.cityInfo = tmpCity;
			if (!TextUtils.isEmpty(this.cityInfo.cityId)) {
				this.addRequest.cityId = this.cityInfo.cityId;
				// positionDetail keeps the POI address so it can be used as detail when the detail
				// field is left empty.
				this.addRequest.position = this.cityInfo.poi_name;
				this.addRequest.positionDetail = this.cityInfo.poi_address;
				this.addRequest.lat = String.valueOf(this.cityInfo.city_lat);
				this.addRequest.lon = String.valueOf(this.cityInfo.city_lng);
			}
		}
		// 设置默认日历
		Calendar cal = PilotApp.getServerTime();
		// Default party time is server time plus advanceHours, for example 10:00 + 2 gives 12:00.
		// This also sets addRequest.time.
		cal.add(Calendar.HOUR_OF_DAY, this.advanceHours);
		this.updateTimeViews(cal.getTime());
		// 默认付款类型：AA
		this.updatePayType(R.id.pay_aa_layout);
	}
	
	/**
	 * 更新付款类型
	 * @param payTypeViewId
	 */
	private void updatePayType(int payTypeViewId){
		// Highlights the chosen option and sets addRequest.payType: 1 for AA, 2 for paying
		// yourself. Only type 2 shows the price field, and only type 2 has its amount checked and
		// sent as perMaxPrice.
		switch(payTypeViewId){
		case R.id.pay_aa_layout:
			((TextView)this.payMyselfLayout.findViewById(R.id.myself_tv)).setTextColor(getResources().getColor(R.color.common_color_one_666666));
			((TextView)this.payAaLayout.findViewById(R.id.aa_tv)).setTextColor(getResources().getColor(R.color.yellow_abnormal));
			this.findViewById(R.id.line_hide).setVisibility(View.GONE);
			this.payMyselfLayout.findViewById(R.id.myself_img).setVisibility(View.INVISIBLE);
			this.payAaLayout.findViewById(R.id.aa_img).setVisibility(View.VISIBLE);
			// Hiding the price layout matches the submit logic, which ignores payAmountEdit unless
			// payType is 2.
			this.priceLayout.setVisibility(View.GONE);
			// AA制
			this.addRequest.payType = 1;
			break;
		case R.id.pay_myself_layout:
			((TextView)this.payMyselfLayout.findViewById(R.id.myself_tv)).setTextColor(getResources().getColor(R.color.yellow_abnormal));
			((TextView)this.payAaLayout.findViewById(R.id.aa_tv)).setTextColor(getResources().getColor(R.color.common_color_one_666666));
			this.findViewById(R.id.line_hide).setVisibility(View.VISIBLE);
			this.payMyselfLayout.findViewById(R.id.myself_img).setVisibility(View.VISIBLE);
			this.payAaLayout.findViewById(R.id.aa_img).setVisibility(View.INVISIBLE);
			this.priceLayout.setVisibility(View.VISIBLE);
			// 自己支付
			this.addRequest.payType = 2;
			break;
		default:
			break;
		}
	}

	/**
	 * 更新时间显示
	 * @param time
	 */
	@SuppressLint("SimpleDateFormat")
	private void updateTimeViews(Date time){
		// The time is compared with the device clock, not server time, when deciding to show the
		// "today" label.
		SimpleDateFormat todayDF = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat todayWeekDF = new SimpleDateFormat("E");
		if (todayDF.format(time).equals(todayDF.format(System
				.currentTimeMillis()))) {
			this.timeTodayText.setText(this.getApplication().getResources()
					.getString(R.string.flight_today));
		} else {
			// For other days the short weekday name from the default locale is shown instead.
			this.timeTodayText.setText(todayWeekDF.format(time));
		}
		SimpleDateFormat hourMinuteDF = new SimpleDateFormat("HH:mm");
		SimpleDateFormat dateDF = new SimpleDateFormat("MM月dd日");
		this.timeHourMinuteText.setText(hourMinuteDF.format(time));
		this.timeDateText.setText(dateDF.format(time));
		
		SimpleDateFormat longDateDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		if (time != null) {
			// Stored in the full date-time form because this string is sent as the "time"
			// parameter.
			this.addRequest.time = longDateDF.format(time);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_title:
			this.finish();
			break;
		case R.id.party_pick_time_layout:
			hideInputMethod();
			// Picker arguments: use_time is the earliest allowed time (server time plus
			// advanceHours), dayrange limits the span, and controltime is set to true.
			Bundle bundle = new Bundle();
			Calendar thisCal = PilotApp.getServerTime();
			thisCal.add(Calendar.HOUR_OF_DAY, this.advanceHours);
			bundle.putSerializable("use_time",thisCal.getTime());
			bundle.putSerializable("dayrange", this.dayRange);
			bundle.putSerializable("controltime", true);
			// 显示日历选择窗口
			DateWheelWidget dateWheelWidget = (DateWheelWidget)BaseFragment.startFragment(PartyCarActivity.this,
					DateWheelWidget.class, bundle,new PartyCarMessageListener(PartyCarActivity.this));
			// The picked time comes back through PartyCarMessageListener, which gets this
			// activity.
			showFragment(-1, dateWheelWidget);
			break;
		case R.id.party_location_layout:
			// 地址查询跳转页面代码
			Configs config = new Configs();
			config.showStar = true;
			config.starClickable = true;
			config.starAtLeft = false;
			config.cityClickable = true;
			// Request code 10161 must match the case in onActivityResult, or the chosen location
			// is never applied.
			Intent intent = new Intent(context, SearchDownAddressActivity.class);
			intent.putExtra("isEnd", true);
			intent.putExtra("cityInfo", this.cityInfo);
			intent.putExtra("title",
					this.getString(R.string.select_end_title_cn));
			intent.putExtra("up_address", false);
			
			intent.putExtra("lat", cityInfo.city_lat);
			intent.putExtra("lng", cityInfo.city_lng);
			intent.putExtra("cityListType", 250);
			intent.putExtra("config", config);
			// The code receiving the result reads the location_select and city_info extras.
			startActivityForResult(intent, 10161);
			break;
		case R.id.pay_aa_layout:
			this.updatePayType(R.id.pay_aa_layout);
			break;
		case R.id.pay_myself_layout:
			this.updatePayType(R.id.pay_myself_layout);
			break;
		case R.id.start_party:
			// 判断是否root,如果root不做任何操作
			if (AppUtils.isDeviceRooted()) {
				return;
			}
			// Result codes: 100 means valid, 101 empty name, 107 name with disallowed characters,
			// 102 no location, 108 detail with disallowed characters, 103 bad member count, 104
			// bad price. Only the first failure found is reported.
			int result = 100;
			if(this.partyNameEdit != null){
				if(TextUtils.isEmpty(this.partyNameEdit.getText())){
					result = 101;
				}else if(!HtmlTextUtil.isCommonText(this.partyNameEdit.getText().toString())){
					result = 107;
				}
			}
			// 名称有误时不再检查其他输入
			if(result == 100){
				// A location is required. The detail text is optional and is checked only when it
				// is not empty.
				if(this.locationText != null && TextUtils.isEmpty(this.locationText.getText())){
					result = 102;
					
				}else if(this.detailAddressEdit != null 
						&& !TextUtils.isEmpty(this.detailAddressEdit.getText()) 
						&& !HtmlTextUtil.isCommonDetailText(this.detailAddressEdit.getText().toString())){
					result = 108;
				}else if(this.memberCountEdit != null && (TextUtils.isEmpty(this.memberCountEdit.getText()) || isOutOfRange(this.memberCountEdit.getText().toString(),this.maxMemberCount,this.minMemberCount))){
					this.memberCountEdit.setText("");
					result = 103;
				}else if(this.addRequest.payType == 2 && this.payAmountEdit != null && (TextUtils.isEmpty(this.payAmountEdit.getText()) || isOutOfRange(this.payAmountEdit.getText().toString(),999,50))){
					this.payAmountEdit.setText("");
					result = 104;
				}
			}
			// After validation the current text fields overwrite addRequest; empty fields leave
			// earlier values in place.
			if(result == 100){
				if(this.partyNameEdit != null && !TextUtils.isEmpty(this.partyNameEdit.getText())){
					this.addRequest.name = this.partyNameEdit.getText().toString();
				}
				if(this.locationText != null && !TextUtils.isEmpty(this.locationText.getText())){
					this.addRequest.position = this.locationText.getText().toString();
				}
				if(this.detailAddressEdit != null ){
					if(!TextUtils.isEmpty(this.detailAddressEdit.getText())){
						this.addRequest.detail = this.detailAddressEdit.getText().toString();
					}else{
						// With no detail typed, the address from the intent or from the picked
						// location is sent instead.
						this.addRequest.detail = this.addRequest.positionDetail;
					}
				}
				if(this.memberCountEdit != null && !TextUtils.isEmpty(this.memberCountEdit.getText())){
					this.addRequest.count = Integer.parseInt(this.memberCountEdit.getText().toString());
				}
				if(this.addRequest.payType == 2 && this.payAmountEdit != null && !TextUtils.isEmpty(this.payAmountEdit.getText())){
					this.addRequest.perMaxPrice = Double.parseDouble(this.payAmountEdit.getText().toString());
				}
				// 提交请求
				this.startButton.setEnabled(false);
				AddPartyCarRequest addPartyCarRequest = new AddPartyCarRequest(this);
				// The local variable hides the field of the same name, but both refer to the same
				// object.
				PartyAddRequest addRequest = this.addRequest;
				addPartyCarRequest.params.put("name", addRequest.name);
				addPartyCarRequest.params.put("time", addRequest.time);
				addPartyCarRequest.params.put("cityId", addRequest.cityId);
				addPartyCarRequest.params.put("position", addRequest.position);
				addPartyCarRequest.params.put("detail", addRequest.detail);
				addPartyCarRequest.params.put("lat", addRequest.lat);
				addPartyCarRequest.params.put("lon", addRequest.lon);
				addPartyCarRequest.params.put("count", addRequest.count);
				addPartyCarRequest.params.put("payType", addRequest.payType);
				addPartyCarRequest.params.put("perMaxPrice", addRequest.perMaxPrice);
				addPartyCarRequest.sendRequest(new PartyCarOrderCallback(this,addPartyCarRequest));
				
			}else{
				String notice = "";
				switch (result) {
				case 101:
					notice = getString(R.string.pls_input_party_name);
					break;
				case 102:
					notice = getString(R.string.pls_input_party_address);
					break;
				case 103:
					notice = getString(R.string.pls_input_party_member_count);
					break;
				case 104:
					notice = getString(R.string.pls_input_party_max_price);
					break;
				case 107:
					notice = getString(R.string.pls_input_common_char);
					break;
				case 108:
					notice = getString(R.string.pls_input_detail_common_char);
					break;

				default:
					break;
				}
				DialogInfo dialogInfo = DialogInfo.singleButton(notice,
						this.getString(R.string.action_iknow));
				AlertDialogHelper dialogHelper = new AlertDialogHelper();
				PartyCarDialogListener dialogListener = new PartyCarDialogListener(
						this);
				dialogHelper
						.createDialog(this, dialogInfo, dialogListener);
			}
			
			break;
		case R.id.party_disclaimer_link:
			Intent dIntent = new Intent(context, MyUserShareActivity.class);
			// The agreement page URL is built from the app's web base URL.
			dIntent.putExtra("forwardurl", PilotApp.getWebUrl()+"/app/party/agreement?from=app");
			dIntent.putExtra("title", context.getString(R.string.party_disclaimer_link));
			context.startActivity(dIntent);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results leave the current location unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 10161:
				// 目的地的返回值
				NormalLocation downAddress = (NormalLocation) data.getSerializableExtra("location_select");
				
				// 目的地城市
				BaseCityInfo tmpInfo = (BaseCityInfo) data.getSerializableExtra("city_info");
				// The returned city replaces the current one, so the next location search starts
				// from it.
				this.cityInfo = tmpInfo;
				
				this.selectedLocation = downAddress;
				this.addRequest.cityId = this.cityInfo.cityId;
				this.addRequest.position = this.selectedLocation.name;
				this.addRequest.detail = this.selectedLocation.address;
				// positionDetail is updated along with detail so the empty-detail fallback at
				// submit uses the newly picked address.
				this.addRequest.positionDetail = this.selectedLocation.address;
				this.addRequest.lat = this.selectedLocation.lat;
				this.addRequest.lon = this.selectedLocation.lng;
				// Filling locationText is what satisfies the required-location check (code 102).
				this.locationText.setText(this.selectedLocation.name);
				break;

			default:
				break;
			}
		}
	}
	
	/**
	 * Note the order of arguments: max comes before min. Empty text counts as out of range. Other
	 * text must parse as an int, because Integer.parseInt throws NumberFormatException for
	 * non-numeric text. For example, ("5", 20, 2) gives false.
	 */
	private static boolean isOutOfRange(String value,int maxValue,int minValue){
		boolean result = true;
		if(!TextUtils.isEmpty(value)){
			int tmp = Integer.parseInt(value);
			result = tmp > maxValue || tmp < minValue;
		}
		return result;
	}

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
