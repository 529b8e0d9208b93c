/*
 * Shows the detail screen of a trip that still awaits payment, filling the driver, coupon, price
 * and pay-button views from the order record that TripMapFragment supplies as orderDetail.
 * onCreateView inflates the layout, binds the views and reads an optional coupon id from the
 * arguments. onViewCreated then decides how the coupon row behaves and either sends a
 * fee-calculation request or prints the stored price, and it sets the pay button. Static helpers
 * taking the fragment as a parameter let the request callbacks read and update its private state.
 * Clicks open the fee detail, fetch the coupon list or start an SMS-verified payment through
 * TripDetailActivity.
 */
package com.lorvalix.biz.mine.trip.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.CouponsRequest;
import com.lorvalix.base.mode.CouponsTotalEntry;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.biz.mine.trip.activity.TripFeeDetailActivity;
import com.lorvalix.biz.mine.trip.activity.TripPayCouponsActivity;
import com.lorvalix.biz.mine.trip.mode.OrderFeeCalcEntry;
import com.lorvalix.singledex.SingleDex;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ClientMonitor;
import unnamed.ColorSpanUtil;
import unnamed.CouponListRequest;
import unnamed.HtmlTextUtil;
import unnamed.OnClickAspectj;
import unnamed.OrderFeeCalcRequest;
import unnamed.TobePaidPayCallback;
import unnamed.TobePaidRefreshCallback;

/**
 * Registers itself as the click listener for the price row, the pay button and, depending on the
 * order, the coupon row.
 */
public class TobePaidTripFragment extends TripMapFragment implements android.view.View.OnClickListener {
	// 点击切面织入用的连接点信息
	private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

	static {
		// The join-point description of onClick is built once, when the class loads, and every
		// click reuses it.
		Factory factory = new Factory("TobePaidTripFragment.java", TobePaidTripFragment.class);
		ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.trip.fragment.TobePaidTripFragment", "android.view.View", "v",
				"", "void"), 434);
	}

	/**
	 * True only when a Bundle was passed in; onViewCreated then keeps the coupon id from the
	 * arguments instead of taking the order's own.
	 */
	private boolean hasArguments;
	/**
	 * Copied from orderDetail in onViewCreated and changeable through setStatus; refreshPayButton
	 * uses it to choose the button label.
	 */
	private int status=0;//目前的订单状态
	private RelativeLayout priceLayout,cashCouponLayout;
	private TextView payNowButton;
	private TextView priceText,priceDescText,priceDescSubText,priceSymbolText,couponValueText,cashCouponText;
	private TextView driverNameText,carTypeText,driverRatingText;
	/**
	 * Rebuilt on each coupon-row click and handed to the coupon picker by showCoupons, so it is
	 * null until the first such click.
	 */
	private CouponsRequest couponRequest;

	/**
	 * Created only for orders whose price is calculated remotely (see isHavePrice); otherwise it
	 * stays null.
	 */
	private OrderFeeCalcRequest priceRequest;

	/**
	 * The coupon currently chosen; it is sent to the fee calculation, the fee detail screen and
	 * the payment call. Bundle.getString returns null when the key is absent, so the value can be
	 * null as well as empty.
	 */
	public String cashCouponId = "";
	/**
	 * Both request codes go to the host activity's startActivityForResult, so the results arrive
	 * in TripDetailActivity, not in this fragment.
	 */
	private static final int PAY_DETAIL_REQUEST_CODE = 10112;
	private static final int SELECT_CASH_COUPONS_REQUEST_CODE = 10355;

	private CouponListRequest couponTask;
	// 聚会订单的支付类型
	private static int partyPayTypeOne = 1;
	/**
	 * A party order with this pay type hides the pay button from passengers and locks their coupon
	 * row.
	 */
	private static int partyPayTypeTwo = 2;

	/**
	 * Stores the status and returns the same value, so a caller can assign and use it in one
	 * expression.
	 */
	public static int setStatus(TobePaidTripFragment fragment, int status) {
		fragment.status = status;
		return status;
	}

	public static OrderFeeCalcRequest getPriceRequest(TobePaidTripFragment fragment) {
		return fragment.priceRequest;
	}

	public static String setCashCouponId(TobePaidTripFragment fragment, String cashCouponId) {
		fragment.cashCouponId = cashCouponId;
		return cashCouponId;
	}

	/**
	 * Does nothing when entry is null or the host is not a TripDetailActivity. The current coupon
	 * id is passed so the picker can know the present choice.
	 */
	public static void showCoupons(TobePaidTripFragment fragment, CouponsTotalEntry entry) {
		if (entry != null) {
			Intent intent = new Intent(fragment.getActivity(), TripPayCouponsActivity.class);
			intent.putExtra("total_entry", entry);
			intent.putExtra("coupon_request", fragment.couponRequest);
			intent.putExtra("currentCouponId", fragment.cashCouponId);
			if (fragment.getActivity() instanceof TripDetailActivity) {
				((TripDetailActivity) fragment.getActivity()).startActivityForResult(intent, SELECT_CASH_COUPONS_REQUEST_CODE);
			}
		}
	}

	/**
	 * Replaces the stored price with the calculated one. The colour comes from
	 * orderDetail.priceColor, and Color.parseColor throws IllegalArgumentException when that
	 * string is not a colour.
	 */
	public static void showCalculatedPrice(TobePaidTripFragment fragment, OrderFeeCalcEntry entry) {
		if (entry != null) {
			fragment.priceDescText.setText(entry.payStateDesc);
			fragment.priceText.setText("" + entry.price);
			fragment.priceDescText.setTextColor(fragment.getResources().getColor(R.color.color_343434));
			fragment.priceText.setTextColor(Color.parseColor(fragment.orderDetail.priceColor));
			fragment.priceSymbolText.setTextColor(Color.parseColor(fragment.orderDetail.priceColor));
		}
	}

	public static TextView getCashCouponText(TobePaidTripFragment fragment) {
		return fragment.cashCouponText;
	}

	public static void updatePayButton(TobePaidTripFragment fragment, int status) {
		fragment.refreshPayButton(status);
	}

	/**
	 * Picks the subtitle in a fixed order. A non-empty desc is shown as HTML; otherwise priceDesc
	 * is shown as grey plain text; otherwise promotionDesc is shown as HTML; otherwise the view is
	 * hidden. For example, with desc empty and priceDesc set, the grey priceDesc appears. When
	 * payMode is 3, the last check hides the subtitle in every case.
	 */
	public static void showPriceDescSub(TobePaidTripFragment fragment, String desc) {
		if (!TextUtils.isEmpty(desc)) {
			fragment.priceDescSubText.setVisibility(View.VISIBLE);
			fragment.priceDescSubText.setText(Html.fromHtml(HtmlTextUtil.normalizeHtml(desc)));
		} else if (fragment.orderDetail != null && !TextUtils.isEmpty(fragment.orderDetail.priceDesc)) {
			fragment.priceDescSubText.setVisibility(View.VISIBLE);
			fragment.priceDescSubText.setText(fragment.orderDetail.priceDesc);
			fragment.priceDescSubText.setTextColor(fragment.getResources().getColor(R.color.color_999999));
		} else if (fragment.orderDetail != null && !TextUtils.isEmpty(fragment.orderDetail.promotionDesc)) {
			fragment.priceDescSubText.setVisibility(View.VISIBLE);
			fragment.priceDescSubText.setText(Html.fromHtml(HtmlTextUtil.normalizeHtml(fragment.orderDetail.promotionDesc)));
		} else {
			fragment.priceDescSubText.setVisibility(View.GONE);
		}
		if (fragment.orderDetail.payMode == 3) {
			fragment.priceDescSubText.setVisibility(View.GONE);
		}
	}

	public static TextView getCouponValueText(TobePaidTripFragment fragment) {
		return fragment.couponValueText;
	}

	public static int getStatus(TobePaidTripFragment fragment) {
		return fragment.status;
	}

	public static String getCashCouponId(TobePaidTripFragment fragment) {
		return fragment.cashCouponId;
	}

	public static void updatePriceText(TobePaidTripFragment fragment) {
		fragment.refreshPriceText();
	}

	public static CouponListRequest getCouponTask(TobePaidTripFragment fragment) {
		return fragment.couponTask;
	}
	
	/**
	 * The Bundle may carry "cashCouponId", which overrides the order's coupon in onViewCreated.
	 */
	public static final TobePaidTripFragment newInstance(Bundle arg) {
		TobePaidTripFragment f = new TobePaidTripFragment();
		f.setArguments(arg);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			hasArguments = true;
			cashCouponId = bundle.getString("cashCouponId");
		}
		// Binding happens here, but the views are filled in onViewCreated, which runs after this
		// method returns.
		view = inflater.inflate(R.layout.trip_detail_tobepaid_fragment,
				null);
		orderDetail = getOrderDetail();
		priceDescText = (TextView) view
				.findViewById(R.id.trip_detail_price_des);
		priceText = (TextView) view.findViewById(R.id.trip_detail_price);
		priceSymbolText = (TextView) view.findViewById(R.id.price_fuhao);
		priceDescSubText = (TextView) view
				.findViewById(R.id.trip_price_desc_sub);
		couponValueText = (TextView) view
				.findViewById(R.id.coupon_value);
		cashCouponText = (TextView) view
				.findViewById(R.id.cash_couple_text);
		driverNameText = (TextView) view
				.findViewById(R.id.driver_name);
		carTypeText = (TextView) view.findViewById(R.id.car_type);
		driverRatingText = (TextView) view
				.findViewById(R.id.driver_rating_bar_text);
		priceLayout = (RelativeLayout) view
				.findViewById(R.id.trip_detail_price_layout);
		// The coupon row gets its listener later, in onViewCreated, because whether it is
		// clickable depends on the order.
		priceLayout.setOnClickListener(this);
		cashCouponLayout = (RelativeLayout) view
				.findViewById(R.id.trip_detail_cash_coupoid_layout);
		payNowButton = (TextView) view.findViewById(R.id.trip_pay_now);
		payNowButton.setOnClickListener(this);

		// initViews needs view to be set already, since the override looks up the floating time
		// and distance views in it.
		initViews();
		initMap(savedInstanceState);

		return view;
	}

	/**
	 * Binds the floating box; updateOrderInfo later writes the used time into getOnAddressText and
	 * the distance into getOffAddressText.
	 */
	@Override
	protected final void initViews() {
		super.initViews();
		floatingLayout = (RelativeLayout) view.findViewById(R.id.time_dis);
		getOnAddressText = (TextView) view.findViewById(R.id.tripdetail_time_num);
		getOffAddressText = (TextView) view.findViewById(R.id.tripdetail_distance_num);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (orderDetail == null)
			return;
		if (orderDetail != null) {
			// A coupon id from the arguments takes precedence; otherwise the order's stored coupon
			// becomes the starting choice.
			if (!hasArguments) {
				cashCouponId = orderDetail.cashCouponId;
			}
			status = orderDetail.status;
		}
		if (orderDetail.driverInfo.isCollect) {
			driverNameText.setText(orderDetail.driverInfo.dirverName + getString(R.string.has_collected));
		} else {
			driverNameText.setText(orderDetail.driverInfo.dirverName);
		}
		carTypeText.setText(orderDetail.driverInfo.vehicleNo + " " + orderDetail.driverInfo.brand);
		driverRatingText.setText("" + orderDetail.driverInfo.rating);

		// Company orders never show the coupon row, so no listener is set on it.
		if(orderDetail.isCompany){	
			cashCouponLayout.setVisibility(View.GONE);
		}else{
			cashCouponLayout.setVisibility(View.VISIBLE);
			cashCouponLayout.setOnClickListener(this);
			// For a meeting order, the row is read-only, showing its title and description with
			// the arrow icon hidden. Without both texts, the row is hidden.
			if (orderDetail.isMeetingOrder && !TextUtils.isEmpty(orderDetail.meetingId)) {
				if (!TextUtils.isEmpty(orderDetail.meetingCouponDesc) && !TextUtils.isEmpty(orderDetail.meetingCouponTitle)) {
					cashCouponLayout.setVisibility(View.VISIBLE);
					cashCouponLayout.setOnClickListener(null);
					cashCouponText.setText(orderDetail.meetingCouponTitle);
					couponValueText.setText(orderDetail.meetingCouponDesc);
					((ImageView) this.view.findViewById(R.id.coupon_detail_icon)).setVisibility(View.INVISIBLE);
				} else {
					cashCouponLayout.setVisibility(View.GONE);
					cashCouponLayout.setOnClickListener(null);
				}
			} else {
				if (!TextUtils.isEmpty(orderDetail.cashCouponTitle)) {
					cashCouponText.setText(orderDetail.cashCouponTitle);
				}

				// This tests the order's own coupon id, not the field cashCouponId. With a
				// deduction of 5, the text becomes "-", the currency sign and "5" in colour
				// 343434, followed by the description in 666666, and Html.fromHtml renders the
				// pair.
				if(TextUtils.isEmpty(orderDetail.cashCouponId)){
					couponValueText.setText(R.string.coupon_unused);
					couponValueText.setTextColor(getResources().getColor(R.color.common_color_one_999999));
				}else{
					String amount = ColorSpanUtil.colorSpan("-"+getString(R.string.rmb_fuhao)+ orderDetail.cashDeductionAmount, "343434");
					String desc = ColorSpanUtil.colorSpan(orderDetail.cashCouponDesc, "666666");
					couponValueText.setText(Html.fromHtml(amount + desc));	
				}		

				// For these two statuses the row stays clickable only while the order has no
				// coupon. Other statuses keep the listener set above.
				if (status == 3220 || status == 3221) { // 待支付的订单，未选代金券时此处可以点击
					if (TextUtils.isEmpty(orderDetail.cashCouponId)) {
						cashCouponLayout.setOnClickListener(this);
					} else {
						cashCouponLayout.setOnClickListener(null);
						((ImageView) this.view.findViewById(R.id.coupon_detail_icon)).setVisibility(View.INVISIBLE);
					}
				}

				// 聚会订单且支付类型为2时，乘客不能操作
				if (orderDetail.isParty && orderDetail.isPassenger && orderDetail.partyPayType == partyPayTypeTwo) {
					// This and the next rule run after the status check, so they can take away a
					// listener that it set.
					cashCouponLayout.setOnClickListener(null);
					((ImageView) this.view.findViewById(R.id.coupon_detail_icon)).setVisibility(View.INVISIBLE);
				}

				// 支付方式为4时，非付款人不能操作
				if (orderDetail.payMode == 4 && !orderDetail.isPayer) {
					// For payMode 4, only the payer may change the coupon.
					cashCouponLayout.setOnClickListener(null);
					((ImageView) this.view.findViewById(R.id.coupon_detail_icon)).setVisibility(View.INVISIBLE);
				}
			}
		}		

		initMarkers();

		// Only non-company, non-meeting orders get a remote price. The others show the stored
		// price through refreshPriceText.
		boolean isHavePrice = orderDetail != null
				&& !orderDetail.isCompany
				&& !(orderDetail.isMeetingOrder && !TextUtils
						.isEmpty(orderDetail.meetingId));
		if (isHavePrice) {
			priceRequest = new OrderFeeCalcRequest(getActivity());
			priceRequest.setCalcParams(orderDetail.orderId, cashCouponId);
			// The callback holds this fragment and can update it through the static helpers once
			// the response arrives.
			priceRequest.sendRequest(new TobePaidPayCallback(TobePaidTripFragment.this));
		} else {
			if (orderDetail != null) {
				refreshPriceText();
			}
		}

		// Runs after status was taken from the order, so the label matches the order's state.
		refreshPayButton(status);

		TextView desc = (TextView) this.view.findViewById(R.id.trip_pay_desc);
		// The tip line appears only when the order carries tips text.
		if (TextUtils.isEmpty(orderDetail.tips)) {
			desc.setVisibility(View.GONE);
		} else {
			desc.setVisibility(View.VISIBLE);
			desc.setText(orderDetail.tips);
		}
		if (!orderDetail.isHaveDriverInfo) {
			RelativeLayout driverInfoLayut = (RelativeLayout) view
					.findViewById(R.id.trip_detail_driver_info);
			driverInfoLayut.setVisibility(View.GONE);
		}
	}

	/**
	 * Same fallback order as showPriceDescSub without an explicit description: priceDesc in grey,
	 * then promotionDesc as HTML, else hidden; payMode 3 always hides it.
	 */
	private void refreshPriceText() {	
		if (orderDetail != null) {
			priceDescText.setText(orderDetail.payStateDesc);
			priceText.setText(""+ orderDetail.price);

			if (!TextUtils.isEmpty(orderDetail.priceDesc)) {
				priceDescSubText.setVisibility(View.VISIBLE);
				priceDescSubText.setText(orderDetail.priceDesc);
				priceDescSubText.setTextColor(getResources().getColor(R.color.color_999999));
			} else if (!TextUtils.isEmpty(orderDetail.promotionDesc)) {
				priceDescSubText.setVisibility(View.VISIBLE);
				String promotionDesc = HtmlTextUtil.normalizeHtml(orderDetail.promotionDesc);
				priceDescSubText.setText(Html.fromHtml(promotionDesc));
			} else {
				priceDescSubText.setVisibility(View.GONE);
			}

			if (orderDetail.payMode == 3) {
				priceDescSubText.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Sets visibility first and returns early wherever the button is hidden. For example, payMode
	 * 4 with isPayer false hides it and skips the label. Party type 2 shows it only to
	 * non-passengers. An unknown party type returns with visibility and text untouched. For any
	 * other mode, visibility is left as it was and only the label is set. Statuses other than the
	 * four checked keep the existing text.
	 */
	private void refreshPayButton(int status) {
		if(orderDetail.payMode==2){
			payNowButton.setVisibility(View.GONE);
			return;
		}else if(orderDetail.payMode==3){
			payNowButton.setVisibility(View.VISIBLE);
		}else if(orderDetail.payMode==4){
			if(orderDetail.isPayer){
				payNowButton.setVisibility(View.VISIBLE);
			}else{
				payNowButton.setVisibility(View.GONE);
				return;
			}
		}else if(orderDetail.isParty){
			if(orderDetail.partyPayType == partyPayTypeTwo && !orderDetail.isPassenger){
				payNowButton.setVisibility(View.VISIBLE);
			}else if(orderDetail.partyPayType == partyPayTypeTwo && orderDetail.isPassenger){
				payNowButton.setVisibility(View.GONE);
				return;
			}else if(orderDetail.partyPayType == partyPayTypeOne){
				payNowButton.setVisibility(View.VISIBLE);
			}else{
				return;
			}
		}

		if (status == 3210
				|| status == 3220) {
			payNowButton.setText(getString(R.string.trip_pay_confirm));
		} else if (status == 3211
				|| status == 3221) {
			payNowButton.setText(getString(R.string.trip_pay_now));
		}
	}

	@Override
	public void onClick(View v) {
		// The join point is built before the try, so the finally block always hands it to
		// onClickAdvice, even when a branch throws or no id matches.
		JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, v);
		try {
		// The superclass handles its own clicks first; the ids below are the ones this fragment
		// registered.
		super.onClick(v);
		if (v.getId() == R.id.trip_detail_price_layout) {
			ClientMonitor.logEvent(getActivity(), "XCDZF_jgxq");
			if (orderDetail != null) {
				Intent intent = new Intent(getActivity(),TripFeeDetailActivity.class);
				intent.putExtra("orderDetailEntry", orderDetail);
				intent.putExtra("orderId", orderDetail.orderId);
				intent.putExtra("cityId", orderDetail.cityId);
				intent.putExtra("carId", "" + orderDetail.car_type_id);
				intent.putExtra("serviceId", "" + orderDetail.type);
				// Both the current choice and the order's initial coupon go to the fee detail
				// screen.
				intent.putExtra("cashCoupoId", cashCouponId);
				intent.putExtra("cashCoupoIdInit", orderDetail.cashCouponId);
				intent.putExtra("originalPrice", orderDetail.originalPrice);
				intent.putExtra("status", status);
				intent.putExtra("orderTime", orderDetail.orderTime);
				intent.putExtra("isShowPayButton", true);
				if (getActivity() instanceof TripDetailActivity) {
					((TripDetailActivity) getActivity()).startActivityForResult(intent, PAY_DETAIL_REQUEST_CODE);
				}
			}
		} else if (v.getId() == R.id.trip_detail_cash_coupoid_layout) {
			if (orderDetail != null) {
				// A new request is built on every click for the first page of 15 coupons against
				// the original price. Its couponId is the order's stored coupon, not the field
				// cashCouponId.
				couponRequest = new CouponsRequest();
				couponRequest.cityId = orderDetail.cityId;
				couponRequest.carId = orderDetail.car_type_id + "";
				couponRequest.serviceId = orderDetail.type + "";
				couponRequest.pageNo = 1;
				couponRequest.pageSize = 15;
				couponRequest.flag = "2";
				couponRequest.amount = orderDetail.originalPrice;
				couponRequest.couponId = orderDetail.cashCouponId;
				couponRequest.orderTime = orderDetail.orderTime;
				couponRequest.orderId = orderDetail.orderId;
				couponRequest.passengerMobile = orderDetail.passangerMobile;
				final CouponsRequest request = couponRequest;
				couponTask = new CouponListRequest(getActivity());
				couponTask.requestCoupons(request);
				// The callback gets this fragment, and showCoupons can later open the picker with
				// couponRequest.
				couponTask.sendRequest(new TobePaidRefreshCallback(TobePaidTripFragment.this));
			}
		} else if (v.getId() == R.id.trip_pay_now) {
			// Needs both a TripDetailActivity host and an order. The payment is reported to
			// TalkingData in CNY before the activity requests the SMS code with the current
			// coupon.
			if (getActivity() instanceof TripDetailActivity && orderDetail != null) {
				TalkingDataAppCpa.onPay(PilotApp.getAccount().id, orderDetail.orderId, orderDetail.price, "CNY");
				((TripDetailActivity) getActivity()).requestSmsCode(orderDetail.orderId, cashCouponId);
			}
		}
		} finally {
			// The advice runs after the handler body, whatever branch was taken.
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}
  }
	

	@Override
	protected final void updateOrderInfo() {
		// The floating box is anchored below whichever time layout is filled. With the end point
		// shown, both boarding and alighting times are set; otherwise only the boarding time is
		// set.
		super.updateOrderInfo();
		if (orderDetail.isShowEndPoint) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatingLayout
					.getLayoutParams();
			params.addRule(RelativeLayout.BELOW, R.id.geton_off_layout);
			floatingLayout.setLayoutParams(params);
			((TextView) view.findViewById(R.id.trip_geton_time_text))
					.setText(orderDetail.actualBoardTime);
			((TextView) view.findViewById(R.id.trip_getoff_time_text))
					.setText(orderDetail.actualOffTime);
		} else {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) floatingLayout
					.getLayoutParams();
			params.addRule(RelativeLayout.BELOW, R.id.only_geton_layout);
			floatingLayout.setLayoutParams(params);
			((TextView) view.findViewById(R.id.trip_geton_only_time))
					.setText(orderDetail.actualBoardTime);
		}
		// Builds the label from the used_time string, the number and the minute string; a time of
		// 12 gives the label, 12 and the unit side by side with no added spaces.
		String time = getResources().getString(R.string.used_time)  + orderDetail.time+getResources().getString(R.string.minute);
		getOnAddressText.setText(time);
		String distance = getResources().getString(R.string.drived_dis)  +orderDetail.distance+
				getResources().getString(R.string.kilometre);
		getOffAddressText.setText(distance);
	}

	@Override
	public void onDestroy() {
		// The host's fade animation is cleared when this fragment is destroyed, and only when the
		// host is a TripDetailActivity.
		super.onDestroy();
		if (getActivity() instanceof TripDetailActivity) {
			((TripDetailActivity) getActivity()).clearFadeAnimation();
		}
	}

	private void fade(){
		System.out.println(SingleDex.class);
	}
}
