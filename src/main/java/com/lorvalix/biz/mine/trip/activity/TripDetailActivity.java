/*
 * Shows one order's detail and the actions offered on it. onCreate reads the intent extras,
 * registers a pay-success receiver and calls initContent, which sends an order-detail request and
 * a member-info request; the same call reloads the screen after child activities return. The many
 * static setters, getters and helpers take the activity explicitly, so the callback and listener
 * objects it is handed to can store the results and then pick the status fragment, title bar and
 * dialogs. A cash coupon chosen on a payment screen is held in couponChanged and fragmentArgs
 * across a reload, and showStatusFragment consumes it. The more-menu callbacks lead to sharing,
 * driver detail, a reversed reorder and a doubt-type request.
 */
package com.lorvalix.biz.mine.trip.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.biz.pay.activity.PayNowActivity;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.MemberInfoEntry;
import com.lorvalix.base.mode.MyUserCouponsEntry;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.biz.mine.trip.fragment.AppraiseTripFragment;
import com.lorvalix.biz.mine.trip.fragment.AppraisedTripFragment;
import com.lorvalix.biz.mine.trip.fragment.CancelNeedPaidTripFragment;
import com.lorvalix.biz.mine.trip.fragment.CancelTripFragment;
import com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment;
import com.lorvalix.biz.mine.trip.fragment.TobePaidTripFragment;
import com.lorvalix.biz.mine.trip.fragment.TripMapFragment;
import com.lorvalix.biz.mine.trip.fragment.TripMoreFragment;
import com.lorvalix.biz.mine.trip.mode.OneKeyBackCityInfo;
import com.lorvalix.biz.mine.trip.mode.OrderDetailEntry;
import com.lorvalix.biz.mine.trip.mode.ShareRewardInfo;
import com.lorvalix.singledex.SingleDex;

import java.util.LinkedHashMap;

import com.ixratia.ucar.pilot.R;
import unnamed.AlertDialogHelper;
import unnamed.BaseRequest;
import unnamed.City;
import unnamed.CityRepository;
import unnamed.DialogInfo;
import unnamed.MemberInfoRequest;
import unnamed.OrderRequestBase;
import unnamed.TripDetailReceiver;
import unnamed.TripDetailDialogListener;
import unnamed.TripDetailTaskCallbackA;
import unnamed.TripDetailStringCallback;
import unnamed.TripDetailCallback;
import unnamed.TripDetailCallbackB;
import unnamed.TripDetailBackClickListener;
import unnamed.TripDetailSubmitClickListener;
import unnamed.TripDetailRefreshClickListener;
import unnamed.TripDetailOptionDialog;
import unnamed.TripDetailDismissListener;
import unnamed.TripDetailRequestCallback;
import unnamed.TripDetailTaskCallbackB;
import unnamed.TripDetailTaskCallbackC;
import unnamed.ShareRewardDialog;
import unnamed.AddDriverRequest;
import unnamed.OrderDoubtTypeRequest;
import unnamed.OrderQueryRequest;
import unnamed.OrderShareCommentRequest;
import unnamed.OrderConfirmRequest;
import unnamed.SharePopRequest;
import unnamed.OrderDetailRequest;

public class TripDetailActivity extends BaseActivity implements ShareTripDetailFragment.ShareCallback, TripMoreFragment.TripMoreCallback {

    /**
     * The key under which a cash coupon id travels in the payment fragments' argument bundles.
     */
    private static String cashCouponKey;

    static {
        cashCouponKey = "cashCouponId";
    }

    /**
     * Created and registered in onCreate for the pay-success action, and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver payReceiver;

    /**
     * Stays null until a detail response is stored, and most actions below return early while it
     * is null.
     */
    public OrderDetailEntry orderDetail;
    private String orderId = "";
    private String activityId = "";
    private String comeFrom = "";
    public LinkedHashMap<String, String> paramMap = new LinkedHashMap();
    /**
     * Set when a coupon was picked. showStatusFragment passes fragmentArgs to the payment fragment
     * once and then resets the flag, so the coupon is applied to a single rebuild only.
     */
    private boolean couponChanged;

    private MemberInfoRequest orderContentRequest;
    private ShareRewardInfo shareReward;
    private MemberInfoEntry memberInfo;

    /**
     * Comes from the "openShareFragment" extra and is consumed the first time the window gains
     * focus.
     */
    private boolean openShareOnFocus;
    private OrderQueryRequest cancelDialog;
    /**
     * Comes from the "hasCheckCurOrder" extra; when it is true, queryCurrentOrder sends nothing.
     */
    private boolean hasCheckedOrder;

    private OrderDoubtTypeRequest shareTripRequest;
    /**
     * Guards onDismiss against sending the doubt-type request twice. It is cleared on back press
     * and through setCancelInProgress.
     */
    private boolean cancelInProgress = false;

    private AlertDialog alertDialog = null;
    private SharePopRequest orderStatusRequest;

    private ImageView moreButton;
    /**
     * Holds the chosen coupon bundle until showStatusFragment hands it to a payment fragment.
     */
    private Bundle fragmentArgs;

    public Animation fadeAnimation = null;

    private OrderConfirmRequest smsCodeRequest;

    private AlertDialog abnormalDialog;

    private AddDriverRequest driverRequest;

    private OrderDetailRequest detailRequest;
    /**
     * One listener instance is shared by every detail request, so each reload reports through the
     * same object.
     */
    private BaseRequest.RequestListener requestCallback = new TripDetailRequestCallback(this);

    private String pendingText;

    /**
     * Each static setter below stores its value on the given activity and returns that same value.
     */
    public static AlertDialog setAlertDialog(TripDetailActivity activity, AlertDialog dialog) {
        activity.alertDialog = dialog;
        return dialog;
    }

    public static OrderDoubtTypeRequest setShareTripRequest(TripDetailActivity activity, OrderDoubtTypeRequest request) {
        activity.shareTripRequest = request;
        return request;
    }

    public static OrderQueryRequest setCancelDialog(TripDetailActivity activity, OrderQueryRequest request) {
        activity.cancelDialog = request;
        return request;
    }

    public static MemberInfoEntry setMemberInfo(TripDetailActivity activity, MemberInfoEntry info) {
        activity.memberInfo = info;
        return info;
    }

    public static OrderDetailEntry setOrderDetail(TripDetailActivity activity, OrderDetailEntry entry) {
        activity.orderDetail = entry;
        return entry;
    }

    public static ShareRewardInfo setShareReward(TripDetailActivity activity, ShareRewardInfo info) {
        activity.shareReward = info;
        return info;
    }

    public static String getOrderId(TripDetailActivity activity) {
        return activity.orderId;
    }

    public static String setPendingText(TripDetailActivity activity, String text) {
        activity.pendingText = text;
        return text;
    }

    public static boolean setCancelInProgress(TripDetailActivity activity, boolean inProgress) {
        activity.cancelInProgress = inProgress;
        return inProgress;
    }

    public static OrderDetailEntry getOrderDetail(TripDetailActivity activity) {
        return activity.orderDetail;
    }

    public static String setActivityId(TripDetailActivity activity, String id) {
        activity.activityId = id;
        return id;
    }

    public static void reloadContent(TripDetailActivity activity) {
        activity.initContent();
    }

    public static String getComeFrom(TripDetailActivity activity) {
        return activity.comeFrom;
    }

    // Statuses whose detail still requires a payment
    public static boolean isNeedPayStatus(TripDetailActivity activity) {
        // Null detail yields false. The codes 3210 to 3221 are the ones showStatusFragment sends
        // to tobePaidTrip, and 7110 to 7121 go to cancelNeedPayTrip. 1110 also opens tobePaidTrip
        // but is not counted here.
        boolean needPay = false;
        if (activity.orderDetail != null) {
            int status = activity.orderDetail.status;
            needPay = status == 3210 || status == 3211 || status == 3220 || status == 3221
                    || status == 7110 || status == 7111 || status == 7120 || status == 7121;
        }
        return needPay;
    }

    public static boolean isCancelInProgress(TripDetailActivity activity) {
        return activity.cancelInProgress;
    }

    public static OrderDoubtTypeRequest getShareTripRequest(TripDetailActivity activity) {
        return activity.shareTripRequest;
    }

    public static AlertDialog getAbnormalDialog(TripDetailActivity activity) {
        return activity.abnormalDialog;
    }

    public static String getPendingText(TripDetailActivity activity) {
        return activity.pendingText;
    }

    public static OrderQueryRequest getCancelDialog(TripDetailActivity activity) {
        return activity.cancelDialog;
    }

    public static OrderDetailRequest getDetailRequest(TripDetailActivity activity) {
        return activity.detailRequest;
    }

    public static MemberInfoRequest getOrderContentRequest(TripDetailActivity activity) {
        return activity.orderContentRequest;
    }

    public static SharePopRequest getOrderStatusRequest(TripDetailActivity activity) {
        return activity.orderStatusRequest;
    }

    public static ShareRewardInfo getShareReward(TripDetailActivity activity) {
        return activity.shareReward;
    }

    public static OrderConfirmRequest getSmsCodeRequest(TripDetailActivity activity) {
        return activity.smsCodeRequest;
    }

    public static AddDriverRequest getDriverRequest(TripDetailActivity activity) {
        return activity.driverRequest;
    }

    public static AlertDialog getAlertDialog(TripDetailActivity activity) {
        return activity.alertDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.trip_detail_activity);
    	// -3 is PixelFormat.TRANSLUCENT.
    	getWindow().setFormat(-3);
    	payReceiver = new TripDetailReceiver(this);
    	IntentFilter filter = new IntentFilter();
    	filter.addAction("com.ixratia.ucar.recharge.paysuccess");
    	context.registerReceiver(payReceiver, filter);
    	// getStringExtra returns null for an absent extra, replacing the "" defaults. A null
    	// comeFrom is still handled, because onBackPressed compares with "waitResult".equals(...).
    	orderId = getIntent().getStringExtra("orderId");
    	activityId = getIntent().getStringExtra("activityId");
        comeFrom = getIntent().getStringExtra("comeFrom");
        openShareOnFocus = getIntent().getBooleanExtra("openShareFragment", false);
        hasCheckedOrder = getIntent().getBooleanExtra("hasCheckCurOrder", false);
    	moreButton = ((ImageView)findViewById(R.id.more));
    	// Created once before initContent, which reuses it on every reload with the current
    	// orderId.
    	detailRequest = new OrderDetailRequest(this);
    	initTitle(R.string.wait_result_detail_button);
    	findViewById(R.id.back_title).setOnClickListener(new TripDetailBackClickListener(this));
		// Must run after orderId is read and detailRequest exists, because initContent uses both.
		initContent();
    	if (fadeAnimation == null) {
            // Loaded from the application's base context, and only when clearFadeAnimation has not
            // already nulled it.
            fadeAnimation = AnimationUtils.loadAnimation(PilotApp.getCurrentApp().getBaseContext(), R.anim.fade_in);
        }
    }

    /**
     * Re-sends the detail request and a fresh member-info request each time. This is the common
     * reload path for activity results, openAppraise, refreshCouponSelection and reloadContent.
     */
    private void initContent() {
    	detailRequest.setOrderId(orderId);
    	detailRequest.sendRequest(requestCallback);
    	orderContentRequest = new MemberInfoRequest(this);
    	orderContentRequest.sendRequest(new TripDetailTaskCallbackB(this));
    }

    /**
     * Removes any fragment already under the tag and puts a new one into the content layout. extra
     * is used only by the two payment fragments. With an unrecognised tag nothing is committed, so
     * the removal does not take effect either. commitAllowingStateLoss lets this run from
     * asynchronous callbacks after the state has been saved.
     */
    private void showTripFragment(String tag, Bundle extra) {
        try {
        	// A finishing activity gets no new fragment transaction.
        	if (isFinishing()) {
        		return;
        	}
        	FragmentTransaction ft = manager.beginTransaction();
        	Fragment curFragment = manager.findFragmentByTag(tag);
        	if (curFragment != null) {
        	    ft.remove(curFragment);
        	}
        	// All five fragment types are assigned to this TripMapFragment variable, so each of
        	// them is one.
        	TripMapFragment fragment = null;
        	if (tag.equals("appraiseTrip")) {
        	    fragment = AppraiseTripFragment.newInstance();
            }else if (tag.equals("appraisedTrip")) {
                fragment = AppraisedTripFragment.newInstance();
            }else if(tag.equals("tobePaidTrip")) {
                fragment = TobePaidTripFragment.newInstance(extra);
            }else if(tag.equals("cancelTrip")) {
                fragment = CancelTripFragment.newInstance();
            }else if(tag.equals("cancelNeedPayTrip")) {
                fragment = CancelNeedPaidTripFragment.newInstance(extra);
            }
        	if (fragment != null) {
        	    ft.replace(R.id.base_content_layout, fragment, tag).commitAllowingStateLoss();
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
        if (hasFocus && openShareOnFocus) {
            // Cleared before showing, so later focus changes do not open the share fragment again.
            openShareOnFocus = false;
            showShareFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
        // Null data means the coupon is cleared, passed on as an empty id. A
        // visible payment fragment is rebuilt in place with the coupon; otherwise the whole detail
        // reloads.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 10355)) {
            Bundle args = new Bundle();
            if (data == null) {
            	args.putString(cashCouponKey, "");
            }else {
            	MyUserCouponsEntry couponsEntry = (MyUserCouponsEntry)data.getSerializableExtra("select_coupon");
            	args.putString(cashCouponKey, couponsEntry.cashCouponId);
            }
            Fragment tobePaidFragment = manager.findFragmentByTag("tobePaidTrip");
            Fragment cancelNeedFragment = manager.findFragmentByTag("cancelNeedPayTrip");
            if ((tobePaidFragment != null) && (tobePaidFragment.isVisible())) {
            	showTripFragment("tobePaidTrip", args);
            }else if ((cancelNeedFragment != null) && (cancelNeedFragment.isVisible())) {
                showTripFragment("cancelNeedPayTrip", args);
            }else {
                initContent();
            }
        }
        // A successful result for request code 10113 reloads the whole detail.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 10113)) {
        	initContent();
        }
        // 10109 is the code openAppraise uses for AppraiseDriverActivity, so a finished appraisal
        // reloads the detail.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 10109)) {
        	initContent();
        }
        // The coupon comes back here as a plain string extra, unlike 10355, which reads a
        // serialized entry. A non-empty id, such as "c1", is parked in fragmentArgs with
        // couponChanged set, so after the reload showStatusFragment opens the payment fragment
        // with cashCouponId "c1". An absent or empty id simply reloads.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 10112)) {
            if (data != null) {
                String couponID = data.getStringExtra("select_coupon");
                if (!TextUtils.isEmpty(couponID)) {
                    couponChanged = true;
                    fragmentArgs = new Bundle();
                    fragmentArgs.putString(cashCouponKey, couponID);
                }
            
            }
            initContent();
        }
    }

    /**
     * Shows the share fragment in the extra layout, passing the orderId and activityId this
     * activity was opened with.
     */
    public final void showShareFragment() {
    	Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putString("activityId", activityId);
        ShareTripDetailFragment fragment = ShareTripDetailFragment.newInstance(args);
        showFragment("share_trip_fragment", R.id.base_extra_layout, fragment, 0);
    }

    @Override
    public final void onShareSuccess() {
    	// A successful share and a failed share both lead to the same reward request.
    	requestShareReward();
    }

    @Override
    public final void onShareFailure() {
    	requestShareReward();
    }

    /**
     * Needs a loaded detail with a non-empty orderId, and it uses that id rather than the
     * intent's. The parameters are cleared first, so only orderId and activityId are sent.
     */
    private void requestShareReward() {
    	if ((orderDetail == null) || (TextUtils.isEmpty(orderDetail.orderId))) {
    		return;
    	}
        OrderShareCommentRequest request = new OrderShareCommentRequest(context);
        request.params.clear();
        request.params.put("orderId", orderDetail.orderId);
        request.params.put("activityId", activityId);
        request.sendRequest(new TripDetailTaskCallbackA(this));
    }

    /**
     * Builds a return trip from the loaded detail. boardCity is filled from the order's end and
     * offCity from its start, and boardCity then becomes the new start. For example, an order from
     * A to B is reopened as B to A. If the city repository has no entry, the names stay unset, but
     * ids, addresses and coordinates are still copied.
     */
    public final void reorder() {
    	if (orderDetail == null) {
    		return;
    	}
        Bundle args = new Bundle();
        CreateOrderInformation information = new OrderRequestBase(2).getOrderInfo();
        information.data.serviceType = orderDetail.type  + "";
        BaseCityInfo startCity = new BaseCityInfo();
        BaseCityInfo endCity = new BaseCityInfo();
        NormalLocation startPoint = new NormalLocation();
        NormalLocation endPoint = new NormalLocation();
        OneKeyBackCityInfo boardCity = new OneKeyBackCityInfo();
        City city = CityRepository.CityRepositoryHolder.getInstance().getCity(orderDetail.endCityId);
        if (city != null) {
            boardCity.cityName = city.cityName;
            boardCity.showCityName = city.showCityName;
            boardCity.cityPy = city.citySpell;
        }
        boardCity.cityId = (orderDetail.endCityId + "");
        boardCity.addressId = (orderDetail.offAddressId + "");
        boardCity.addressName = orderDetail.endPoint;
        boardCity.addressDetail = orderDetail.offPositionDetail;
        boardCity.lon = orderDetail.offLon;
        boardCity.lat = orderDetail.offLat;
        OneKeyBackCityInfo offCity = new OneKeyBackCityInfo();
        city = CityRepository.CityRepositoryHolder.getInstance().getCity(orderDetail.startCityId);
        if (city != null) {
            offCity.cityName = city.cityName;
            offCity.showCityName = city.showCityName;
            offCity.cityPy = city.citySpell;
        }
        offCity.cityId = (orderDetail.startCityId + "");
        offCity.addressId = (orderDetail.boardAddressId + "");
        offCity.addressName = orderDetail.startpoint;
        offCity.addressDetail = orderDetail.boardPositionDetail;
        offCity.lon = orderDetail.boardLon;
        offCity.lat = orderDetail.boardLat;
        startCity.city_en = boardCity.cityPy;
        startCity.city_name = boardCity.cityName;
        startCity.cityId = boardCity.cityId;
        startCity.showCityName = boardCity.cityName;
        startPoint.addressId = boardCity.addressId;
        startPoint.name = boardCity.addressName;
        startPoint.address = boardCity.addressDetail;
        startPoint.lat = boardCity.lat + "";
        startPoint.lng = boardCity.lon + "";
        startPoint.recIndex = -6;
        endCity.city_en = offCity.cityPy;
        endCity.city_name = offCity.cityName;
        endCity.cityId = offCity.cityId;
        endCity.showCityName = offCity.cityName;
        endPoint.addressId = offCity.addressId;
        endPoint.name = offCity.addressName;
        endPoint.address = offCity.addressDetail;
        endPoint.lat = offCity.lat + "";
        endPoint.lng = offCity.lon + "";
        endPoint.recIndex = -6;
        information.setEndLocation(endPoint);
        information.setStartLocation(startPoint);
        args.putString("companyId", orderDetail.companyId);
        args.putInt("payMode", orderDetail.payMode);
        args.putString("payerId", orderDetail.payerId);
        args.putSerializable("city_info", startCity);
        args.putSerializable("downCityInfo", endCity);
        args.putSerializable("information", information);
        // The order's own passenger is used when its mobile is non-empty; otherwise the member
        // info is used, and if both are missing the entry is left empty. The country code falls
        // back from the order to the account in the same way.
        PassengerEntry passengerEntry = new PassengerEntry();
        if (!TextUtils.isEmpty(orderDetail.passangerMobile)) {
        	passengerEntry.name = orderDetail.passangerName;
        	passengerEntry.phone = orderDetail.passangerMobile;
        }else if (memberInfo != null) {
        	passengerEntry.name = memberInfo.name;
        	passengerEntry.phone = memberInfo.tel;
        }
        if (!TextUtils.isEmpty(orderDetail.countryCode)) {
        	passengerEntry.countryCode = orderDetail.countryCode;
        }else if (PilotApp.getAccount() != null) {
        	passengerEntry.countryCode = PilotApp.getAccount().countryCode;
        }
        args.putSerializable("select_passenger", passengerEntry);
        args.putBoolean("one_key_back", true);
        Intent intent = new Intent();
        // The order type is compared as its decimal string: type 13 opens BookCarActivity, and
        // every other type opens the main map with goHomeType 3.
        if ((orderDetail.type + "").equals("13")) {
        	intent.setClassName(context, "com.lorvalix.order.activity.BookCarActivity");
        }else {
        	intent.setClassName(context, "com.lorvalix.homepage.activity.MainMapActivity");
        	intent.putExtra("goHomeType", 3);
        }
        intent.putExtra("order_info", args);
        startActivity(intent);
    }

    public final void requestSmsCode(String orderId, String sex) {
    	// Kept in a field so the getter can expose it. The callback receives the same orderId.
    	smsCodeRequest = new OrderConfirmRequest(context);
    	smsCodeRequest.setConfirmParams(orderId, sex);
    	smsCodeRequest.sendRequest(new TripDetailStringCallback(this, orderId));
    }

    @Override
    public void onBackPressed() {
    	// Coming from "waitResult", back opens the main map and finishes without setting a result.
    	if ("waitResult".equals(comeFrom)) {
    		Intent intent = new Intent();
            intent.setClassName(context, "com.lorvalix.homepage.activity.MainMapActivity");
            startActivity(intent);
            cancelInProgress = false;
            finish();
            return;
    	}
        cancelInProgress = false;
        // Reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
    	if (payReceiver != null) {
    		unregisterReceiver(payReceiver);
    	}
        super.onDestroy();
    }

    public final void requestDriverDetail() {
    	if (orderDetail == null) {
    		return;
    	}
    	// Needs a loaded detail, and its driverInfo is read for the id.
    	driverRequest = new AddDriverRequest(context);
    	String driverID = "" + orderDetail.driverInfo.driverId;
    	driverRequest.params.clear();
    	try {
    		driverRequest.params.put("driverId", driverID);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	driverRequest.sendRequest(new TripDetailCallback(this));
    }

    /**
     * The six statuses 7100, 7110, 7111, 7120, 7121 and 7300, which showStatusFragment sends to
     * the cancel fragments, only reload the detail. Every other status opens the appraisal screen,
     * whose result comes back as 10109.
     */
    public final void openAppraise() {
    	if (orderDetail == null) {
    		return;
    	}
    	boolean flag = false;
    	if ((orderDetail != null)
                && (orderDetail.status != 7300)
                && (orderDetail.status != 7110)
                && (orderDetail.status != 7111)
                && (orderDetail.status != 7100)
                && (orderDetail.status != 7120)
                && (orderDetail.status != 7121)) {
            flag = true;
        }
        if (flag) {
        	Intent it = new Intent(context, AppraiseDriverActivity.class);
            it.putExtra("orderDetailEntry", orderDetail);
            startActivityForResult(it, 10109);
        }else {
        	initContent();
        }
    }

    /**
     * True only for a loaded detail whose payMode is 4 and whose user is the payer.
     */
    public final boolean isPayerCashMode() {
    	if ((orderDetail != null) && (orderDetail.payMode == 4)
                && (orderDetail.isPayer)) {
    		return true;
    	}
    	return false;
    }

    /**
     * The driver can be collected only when driver info exists and is not already collected, and
     * neither isPayerCashMode nor isPartyPayerOnly holds.
     */
    public final boolean canCollectDriver() {
    	if ((orderDetail != null)
                && (orderDetail.isHaveDriverInfo)
                && (orderDetail.isHaveDriverInfo)
                && (!orderDetail.driverInfo.isCollect)
                && (!isPayerCashMode())
                && (!isPartyPayerOnly())) {
            return true;
        }
        return false;
    }

    /**
     * True for a party order with partyPayType 2 where the user is not the passenger.
     */
    public final boolean isPartyPayerOnly() {
    	if ((orderDetail != null)
                && (orderDetail.isParty)
                && (orderDetail.partyPayType == 2)
                && (!orderDetail.isPassenger)) {
            return true;
        }
        return false;
    }

    public final void clearFadeAnimation() {
    	if (fadeAnimation != null) {
            fadeAnimation.cancel();
            // Nulled after cancelling, so later readers see no animation.
            fadeAnimation = null;
        }
    }

    /**
     * Maps the status to a content fragment. A status not listed keeps the current content.
     * couponChanged is reset after every status, including unlisted ones, so a pending coupon is
     * dropped if the reloaded status is not a payment one.
     */
    public static void showStatusFragment(TripDetailActivity activity) {
    	if (activity.orderDetail == null) {
    		return;
    	}
    	switch (activity.orderDetail.status) {
    	case 7110:
    	case 7111:
    	case 7120:
    	case 7121:
    		if (activity.couponChanged) {
                activity.showTripFragment("cancelNeedPayTrip", activity.fragmentArgs);
            }else {
            	activity.showTripFragment("cancelNeedPayTrip", null);
            }
    		break;
    	case 7100:
    	case 7300:
    		activity.showTripFragment("cancelTrip", null);
    		break;
    	case 5100:
    		activity.showTripFragment("appraiseTrip", null);
    		break;
    	case 5200:
    		activity.showTripFragment("appraisedTrip", null);
    		break;
    	case 1110:
    		activity.showTripFragment("tobePaidTrip", null);
    		break;
    	case 3210:
    	case 3211:
    	case 3220:
    	case 3221:
    		if (activity.couponChanged) {
                activity.showTripFragment("tobePaidTrip", activity.fragmentArgs);
            }else {
            	activity.showTripFragment("tobePaidTrip", null);
            }
    		break;
    	default:
    		break;
    	}
    	activity.couponChanged = false;
    }

    /**
     * Reads orderDetail.status before any null check, so it must only run once a detail is stored.
     * Status 5200 hides the more button and shows the abnormal entry as a subtitle when
     * abnormalable. Any other status hides the subtitle and shows the more button if share, back,
     * abnormal report or driver collection is available.
     */
    public static void updateTitleView(TripDetailActivity activity) {
    	TextView subTitle = (TextView)activity.findViewById(R.id.sub_title);
    	if (activity.orderDetail.status == 5200){
    	    activity.moreButton.setVisibility(View.GONE);
    	    if ((activity.orderDetail != null) && (activity.orderDetail.abnormalable)) {
	    		subTitle.setVisibility(View.VISIBLE);
	    		subTitle.setText(activity.orderDetail.abnormalDispName);
	    		subTitle.setOnClickListener(new TripDetailSubmitClickListener(activity));
	    	}else if ((activity.orderDetail != null) && (!activity.orderDetail.abnormalable)) {
	    	    subTitle.setVisibility(View.GONE);
	    	}
	    }else {
	    	subTitle.setVisibility(View.GONE);
	    	if (activity.orderDetail == null) {
	    		return;
	    	}
	    	if ((!activity.orderDetail.isShowShare) && (!activity.orderDetail.isShowBack) && (!activity.orderDetail.abnormalable) && (!activity.canCollectDriver())) {
	    	    activity.moreButton.setVisibility(View.GONE);
	    	}else {
	    	    activity.moreButton.setVisibility(View.VISIBLE);
		        // The red-point flag selects the more-button icon variant.
		        if (activity.orderDetail.isShowRedPoint) {
		            activity.moreButton.setImageResource(R.drawable.trip_more_unshare);
		        }else {
		            activity.moreButton.setImageResource(R.drawable.trip_more);
		        }
		        activity.moreButton.setOnClickListener(new TripDetailRefreshClickListener(activity));
	    	}
	    }
    }

    /**
     * Sends a quiet status query, with no toast and no loading indicator. It is skipped when the
     * caller already checked the current order, when no detail is loaded, or for a party order
     * where the user is not the passenger.
     */
    public static void queryCurrentOrder(TripDetailActivity activity) {
        if (activity.hasCheckedOrder) {
            return;
        }
        if (activity.orderDetail == null) {
            return;
        }
        if (!activity.orderDetail.isParty) {
            activity.orderStatusRequest = new SharePopRequest(activity);
            activity.orderStatusRequest.showToast = false;
            activity.orderStatusRequest.showLoading = false;
            activity.orderStatusRequest.requestShare(activity.orderDetail.orderId, new TripDetailTaskCallbackC(activity));
        } else {
            // Party orders are only queried when the user is the passenger
            if (!activity.orderDetail.isPassenger) {
                return;
            }
            activity.orderStatusRequest = new SharePopRequest(activity);
            activity.orderStatusRequest.showToast = false;
            activity.orderStatusRequest.showLoading = false;
            activity.orderStatusRequest.requestShare(activity.orderDetail.orderId, new TripDetailTaskCallbackC(activity));
        }
    }

    /**
     * Does nothing unless the loaded detail is abnormalable. abnormalDesc is split on newlines:
     * "T\nM\nX" gives title "T" and message "M", and extra lines are ignored. Fewer than two lines
     * fall back to the default check and contact strings. params go into the dialog info
     * unchanged.
     */
    public static void showAbnormalDialog(TripDetailActivity activity, LinkedHashMap<String, String> params) {
    	if ((activity.orderDetail == null) || (activity.orderDetail.abnormalable == false)) {
    		return;
    	}
    	String[] abnormalDescs = activity.orderDetail.abnormalDesc.split("\n");
        DialogInfo info;
        if (abnormalDescs.length >= 2) {
        	info = DialogInfo.create(abnormalDescs[0], abnormalDescs[1], activity.getString(R.string.cancel), activity.getString(R.string.make_sure), params);
        } else {
            info = DialogInfo.create(activity.getString(R.string.pls_check), activity.getString(R.string.contact_you), activity.getString(R.string.cancel), activity.getString(R.string.make_sure), params);
        }
        activity.abnormalDialog = new AlertDialogHelper().createDialog(activity.context, info, new TripDetailOptionDialog(activity));
        activity.abnormalDialog.setOnDismissListener(new TripDetailDismissListener(activity));
    }

    /**
     * The more-menu callbacks each close the more fragment first. onConfirm then opens sharing,
     * onCancel fetches driver detail, onShare reorders and onDismiss sends the doubt-type request.
     */
    @Override
    public final void onConfirm() {
    	closeFragment("tripMore_fragment");
    	showShareFragment();
    }

    @Override
    public final void onCancel() {
    	closeFragment("tripMore_fragment");
    	requestDriverDetail();
    }

    @Override
    public final void onShare() {
    	closeFragment("tripMore_fragment");
    	reorder();
    }

    @Override
    public final void onDismiss() {
    	// Only the first call goes through until cancelInProgress is cleared again.
    	if (!cancelInProgress) {
    		cancelInProgress = true;
    		closeFragment("tripMore_fragment");
            shareTripRequest = new OrderDoubtTypeRequest(context);
            shareTripRequest.sendRequest(new TripDetailCallbackB(this));
        }
    }

    public static void showTripMoreFragment(TripDetailActivity activity) {
    	TripMoreFragment fragment = new TripMoreFragment();
        // Uses the same extra layout as the share fragment.
        activity.showFragment("tripMore_fragment", R.id.base_extra_layout, fragment, 3);
    }

    /**
     * Copies the coupon id out of whichever payment fragment is visible into fragmentArgs, then
     * reloads, so showStatusFragment rebuilds that fragment with the same coupon. With neither
     * fragment visible, it is a plain reload.
     */
    public static void refreshCouponSelection(TripDetailActivity activity) {
        Fragment tobePaidFragment = activity.manager.findFragmentByTag("tobePaidTrip");
        if ((tobePaidFragment != null) && (tobePaidFragment.isVisible())) {
            activity.couponChanged = true;
            String cashCouponId = ((TobePaidTripFragment)tobePaidFragment).cashCouponId;
            activity.fragmentArgs = new Bundle();
            activity.fragmentArgs.putString(cashCouponKey, cashCouponId);
    	}else {
    		Fragment cancelNeedFragment = activity.manager.findFragmentByTag("cancelNeedPayTrip");
    		if ((cancelNeedFragment != null) && (cancelNeedFragment.isVisible())) {
                activity.couponChanged = true;
                String cashCouponId = ((CancelNeedPaidTripFragment)cancelNeedFragment).cashCouponId;
                activity.fragmentArgs = new Bundle();
                activity.fragmentArgs.putString(cashCouponKey, cashCouponId);
            }
    	}
        activity.initContent();
    }


    public static void showShareRewardDialog(TripDetailActivity activity, ShareRewardInfo shareRewardInfo) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("shareRewardInfo", shareRewardInfo);
        ShareRewardDialog dialog = new ShareRewardDialog(activity.context, R.style.UcarDialog, bundle);
        dialog.show();
        // Made non-cancelable after it is shown, so it can only be closed through its own
        // listener.
        dialog.setCancelable(false);
        dialog.listener = new TripDetailDialogListener(activity, dialog);

    }

    /**
     * Requires a loaded detail for payMode and companyId. The balance is sent as its decimal
     * string, for example 1500 becomes "1500".
     */
    public static void startPayNow(TripDetailActivity activity, int balance, String orderId, String reason) {
    	String amountText = String.valueOf(balance);
    	Bundle bundle = new Bundle();
    	bundle.putString("amount", amountText);
    	bundle.putString("orderId", orderId);
    	bundle.putInt("rechargeType", 103);
    	bundle.putString("reason", reason);
    	bundle.putInt("payMode", activity.orderDetail.payMode);
    	bundle.putString("companyId", activity.orderDetail.companyId);
    	Intent intent = new Intent(activity.context, PayNowActivity.class);
    	intent.putExtras(bundle);
    	activity.startActivity(intent);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
